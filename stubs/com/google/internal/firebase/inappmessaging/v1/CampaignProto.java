package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.CommonTypesProto;
import com.google.firebase.inappmessaging.MessagesProto;
import java.util.ArrayList;
import java.util.List;

/** Stands in for Firebase In-App Messaging's campaign protos (firebase-inappmessaging is not served): only what is read. */
public final class CampaignProto {
    /** One fetched campaign: what it shows, the events that trigger it, and whether it is a test campaign. */
    public static final class ThickContent {
        public MessagesProto.Content content = new MessagesProto.Content();
        public final List<CommonTypesProto.TriggeringCondition> triggeringConditions = new ArrayList<>();
        public boolean isTestCampaign;

        public MessagesProto.Content getContent() { return content; }

        public List<CommonTypesProto.TriggeringCondition> getTriggeringConditionsList() { return triggeringConditions; }

        public boolean getIsTestCampaign() { return isTestCampaign; }
    }
}
