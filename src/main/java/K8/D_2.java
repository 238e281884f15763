package K8;

/**
 * Component part that hands out the order screen's call manager (OrderDetailsPresenter reads it when
 * injected and checks it is not null). Firebase In-App Messaging's DataCollectionHelper stood under
 * the same short name; its use points at that class instead.
 */
public interface D_2 {
    Ke.p_2 c();
}
