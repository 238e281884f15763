package api;

import java.util.ArrayList;

/** The companies the driver's account belongs to; null or empty when none. */
public final class CompanyList {
    public ArrayList companies;
}
