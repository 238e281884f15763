package lists;

import java.util.ArrayList;
import java.util.List;

import util.tuple.Triple;

/**
 * Url merge strategy: create splits (empty, fallback, current) url sources into three groups, merge
 * joins the built-in urls with the three flattened groups into the probe order.
 */
public interface ListCombiner {
    Triple create(List<Object> first, List<Object> second, List<Object> third);

    ArrayList<Object> merge(List<Object> first, List<Object> second, List<Object> third, List<Object> fourth);
}
