package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Firebase In-App Messaging's stored impressions (firebase-inappmessaging is not served): the campaigns already seen. */
public final class CampaignImpressionList {
    public final List<Object> alreadySeenCampaigns = new ArrayList<>();

    public List<Object> getAlreadySeenCampaignsList() { return alreadySeenCampaigns; }
}
