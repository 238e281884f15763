package com.stripe.android.financialconnections.launcher;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Stripe's instant-debits sheet contract (not in the served financial-connections 20.32.0): the
 * intent comes from the caller's builder, and the result Intent is handed back as it came.
 */
public final class FinancialConnectionsSheetForInstantDebitsContract extends ActivityResultContract<Object, Intent> {
    private final Function1<Object, Intent> intentBuilder;

    public FinancialConnectionsSheetForInstantDebitsContract(Function1<Object, Intent> intentBuilder) { this.intentBuilder = intentBuilder; }

    @Override
    public Intent createIntent(Context context, Object input) { return intentBuilder.invoke(input); }

    @Override
    public Intent parseResult(int resultCode, Intent intent) { return intent; }
}
