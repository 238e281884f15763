package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import java.util.ArrayList;
import java.util.List;

/** Stands in for Firebase In-App Messaging's fetch response (firebase-inappmessaging is not served): the campaigns fetched. */
public final class FetchEligibleCampaignsResponse {
    public final List<CampaignProto.ThickContent> messages = new ArrayList<>();

    public List<CampaignProto.ThickContent> getMessagesList() { return messages; }
}
