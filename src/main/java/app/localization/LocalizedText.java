package app.localization;

/**
 * User-facing texts in one language; LocalizedStrings picks them by a locale index. Every method
 * returns text ready to show, with the caller's values already placed in it.
 */
public interface LocalizedText extends texts.TextSource, texts.PaymentTexts, strings.LocalizedStrings, strings.StringResources, app.strings.LocalizedStrings, app.text.source.AppStrings {
    String levelUpHint();
    String tripEndConfirmation();
    String preorderLabel(String count);
    String callWaitHint();
    String overlayPermissionLabel();
    String getChannelLabel();
    String getCustomerDisplayName();
    String getDaysActiveLabel();
    String getMinimizedAppNotice();
    String getRecheckClockLabel();
    String getDescription();
    String getDriverRating();
    String getStripeAccountExistsLabel();
    String getChangePhotoLabel();
    String getBackgroundOrdersHint();
    String getDescription2();
    String floatingOverlayHint();
    String manufactureYearPrompt();
    String targetTerms();
    String transferFailedMessage();
    String getTimeZoneErrorMessage();
    String appendFeesSuffix(String required);
    String getApprovalWaitMessage();
    String getOrderPriceLabel();
    String getYearPrompt();
    String getOrderCancelledMessage();
    String getSwipeHint();
    String getLevelLabel(String level);
    String getPaymentNote();
    String getHowItWorksLabel();
    String getTitle();
    String getWarningMessage();
    String getFeeLabel();
    String getPreviousTermsLabel();
    String getOrderFeeLabel();
    String getArrivalQuestion();
    String getPhotoGuideline();
    String getTripLabel();
    String getReviewUpgradeMessage(String startDate);
    String formatDays(String dayCount);
    String getMissingDetailsMessage();
    String getInTransitLabel();
    String getAutoPayoutHelp();
    String getBidActionLabel();
    String getCustomerPaysLabel();
    String getCompanyPaysLabel();
    String getWrongTimeZoneHint();
    String getNegativeBalanceMessage();
    String getScreenOverlayLabel();
    String getGoOfflineLabel();
    String getDowngradeMessage(String date);
    String getPerOrderSuffix(String amount);
    String getSettingsLabel();
    String getAppleMapsLabel();
    String getLicenseNumberLabel();
    String getTimeZoneHint(String timeZoneName);
    String getChangeAmountHint();
    String getChannelsDisabledMessage();
    String getOrderTypeLabel();
    String getPlanRestrictionMessage();
    String getReceiptLabel();
    String prefixWithCurrentTime(String str);
    String getNewbieLabel();
    String getRecipientPhoneLabel();
    String getFindRecipientLabel();
    String getNavigationAppLabel();
    String getChangePriceLabel();
    String getPaymentApprovedMessage();
    String getBonusFromCustomerLabel();
    String getDowngradeNotice();
    String getSwipeToStartHint();
    String getWaitLabel();
    String getOrderDetailsTitle();
    String getServicesLabel();
    String getOnStatus();
    String getOrderFeeLabel2();
    String getSubscriptionChangingMessage();
    String getPeriodLabel();
    String getAddPhotoLabel();
    String getOffLabel();
    String getCustomerCancelledMessage();
    String getSkipAndDontAskAgainLabel();
    String getLocationErrorMessage();
    String getDashboardButtonLabel();
    String getLevelDescription();
    String getAmountErrorHint();
    String getTopUpLabel();
    String getTransferLabel();
    String getUnassignedJobMessage();
    String getAssignedToMeLabel();
    String getTransferMoneyLabel();
    String getHint();
    String getTotalCostLabel();
    String getSubscriptionFee(String days, String plural);
    String getOnlineSuffix(String categoryName);
    String getAddExtraLabel();
    String successMessage();
    String billingDateLabel();
    String backgroundRestrictionsLabel();
    String noRecentOrdersMessage();
    String walletLabel();
    String jobDetailsLabel();
    String fasterDriverMessage();
    String nextLabel();
    String startTripText();
    String levelReviewQuestion();
    String callNowText();
    String customerNotFoundReason();
    String navigationAppName();
    String colorLabel();
    String tripLabelWithName(String tripName, String detail);
    String nextRideLabel(String since);
    String pluralize(String count, String form);
    String getPlateHint();
    String getCurrentUntilText(String until);
    String getAddPhotoPrompt();
    String getLocationErrorMessage2();
    String getOtherBidWonMessage();
    String getLevelGoalsText();
    String getCallWarningText();
    String getTransferForbiddenText();
    String getTimeShiftText(String place);
    String getModelLabel();
    String getCancellationRateLabel();
    String getOrderFeeLabel3();
    String getOrderStatusRejectedText();
    String getPaymentDetailsTitle();
    String getNextJobLabel();
    String getRemainingFreeOrdersText(String remaining);
    String getAcceptLabel();
    String getByPlateNumberLabel();
    String getPickupOutsideRadiusMessage();
    String orderStartedLabel();
    String confirmCallPrompt();
    String carColorPrompt();
    String contactUsLabel();
    String walletPayoutNote();
    String recentJobsTitle();
    String customerNotifiedMessage();
    String getInsufficientBalanceMessage();
    String getOrderNotesLabel();
    String getTryItLabel();
    String getCancelOrderLabel();
    String getCompletedOrdersLabel();
    String getPriceMultiplierLabel();
    String getProductionYearLabel();
    String getCurrentLabel();
    String getCreditAddedMessage();
    String cancellationFeeMessage(String str);
    String payoutRedirectNotice();
    String plateNumberLabel();
    String cashPaymentLabel();
    String getStayOnLevelPrompt();
    String getCancelLabel();
    String getConfirmCallLabel();
    String getReportLabel();
    String getMaxPassengersLabel();
    String getArrivedLabel();
    String getPayoutsLabel();
    String getAddCreditLabel();
    String getNoPreordersMessage();
    String getConfirmExtraFeeLabel();
    String getSetTotalLabel();
    String getWorkProfileLabel();
    String getPaymentDetailsLabel();
    String getSaveLabel();
    String getScreenOverlayDescription();
    String getDefaultByManagerText();
    String getSwipeToStartText();
    String getWalletPaymentText();
    String getRecipientPlateNumberText();
    String getCreateAccountText();
    String getPaymentDetailsRejectedText();
    String getTopLevelMessage();
    String getSetManuallyText();
    String getApprovalRequiredText();
    String totalLabel();
    String basicLevelMessage();
    String plateNumberPrompt();
    String moneyTransferredMessage();
    String photoRejectionNotice();
    String recipientLabel();
    String currentTermsLabel();
    String issueDescriptionHint();
    String getPassengerCountPrompt();
    String getPaymentReviewMessage();
    String formatAwayLabel(String distance, String time);
    String getFinishTripLabel();
    String getNegativeFinishLabel();
    String getMapsAppName();
    String getFreeOrdersLabel();
    String getCancellationFeeLabel();
    String noServicesMessage();
    String driverLicenseHint();
    String applicationThanksMessage();
    String receiveWhileOfflineLabel();
    String cancelledStatusLabel();
    String issueReviewMessage();
    String passengerCountRange(String t1, String t2);
    String couponAppliedMessage(String couponID);
    String getRouteLabel();
    String getTopUpNotice();
    String getRejectLabel();
    String getFreeOrdersLabel2();
    String getServiceTypesPrompt();
    String getDescription3();
    String formatReviewDate(String dateJson);
    String photoInstructions();
    String noLocationMessage();
    String allowedCharsHint();
    String serviceLabel();
    String newLabel();
    String byPhoneNumberLabel();
    String formatClientNotified(String clientInfo);
    String ratingPrompt(String name);
    String noRecipientsMessage();
    String tripCompletedLabel();
    String offlineModeWarning();
    String locationConsentNotice(String appName);
    String unassignedStatus();
    String timeZoneNotice(String s);
    String getCancelOrderLabel2();
    String getTerminalPaymentNote();
    String getAcceptLabel2();
    String getCollectPaymentNote();
    String formatIncludedOrders(String s);
    String getStopArrivalPrompt();
    String getTopUpLabel2();
    String getTransferNotice();
    String getConfirmTotalLabel();
    String getSwipeToArriveLabel();
    String getWaitForCardPaymentText();
    String getSetTimeLabel();
    String getPayoutsViaStripeLabel();
    String getMetricsDisclaimer();
    String getBillingPlanLabel();
    String getPayoutNote();
    String getShortTripLabel();
    String getOnboardingNote();
    String getVehicleHint();
    String getTopLabel();
    String getPhotoRequirementsTitle();
    String getHowItWorksTitle();
    String getCancellationMessage(String feeFormatted);
    String getSubscriptionFeeLabel();
    String getPreviousLabel();
    String getOrderCancelledTitle();
    String getLevelGoalsMissedQuestion();
    String getChangeViaWalletQuestion();
    String getRecentJobsTitle();
    String getPaidByTerminalLabel();
    String getTollRoadIncludedLabel();
    String getTransferAction();
    String getCancelledStatus();
    String getCancelReasonPrompt();
    String getBrandName();
    String getPaymentMethodsTitle();
    String getCardPaymentNote();
    String getDoneLabel();
    String getLevelsDescription();
    String getWaitingPaymentText();
    String getCancelledOrderMessage(String amount);
    String getAcceptOrdersPrompt();
    String getPrepaidOrderLabel();
    String getSelectReasonPrompt();
    String getChangeFinishLabel();
    String getTodayLabel();
    String getLaterLabel();
    String getMinimizedOrdersNotice();
    String formatTripRoute(String pickupStreet, String pickupCity, String dropoffStreet, String dropoffCity);
    String getStripeSetupMessage();
    String getRecipientNotFound();
    String getNoActiveSubscriptions();
    String getTransferFailed();
    String getEnterTripCost();
    String getNotPaid();
    String getBonusLabel();
    String getTakingBreakPrompt();
    String getLicenseNumberPrompt();
    String getCustomerLabel();
    String getDefaultNavAppHint();
    String getBackToActiveOrderLabel();
    String getScheduledOrderAddedMessage();
    String getSwipeToFinishLabel();
    String getEtaLabel();
    String getDispatcherCancelMessage();
    String getNavigatorAppName();
    String getDriverLevelsPrompt();
    String getEnterAmountPrompt(String currency);
    String getFixedTripFareLabel();
    String getAssignedStatus();
    String getUnassignedMessage();
    String getVehiclePhotoRequirements();
    String getTripStartedQuestion();
    String noteLabel();
    String extraCostsHint();
    String enterLabel();
    String pluralPhrase(String key, String category);
    String paymentChangeNotice();
    String navigationAppHint();
    String insufficientFundsMessage();
    String tooFarFromPickupMessage();

    // The offer bubble's texts (bubble.BubbleController), under the names it calls them by.

    default String offerTitle() { return getAcceptLabel(); }

    default String BonusForDriver_plus_bonus() { return getBonusLabel(); }

    default String tollRoadsText() { return getTollRoadIncludedLabel(); }

    default String fixedPriceText() { return getFixedTripFareLabel(); }

    /** Shown in place of the time to the pick-up when the offer hides it; the same mark as an unknown time. */
    default String arrivalTimeHiddenText() { return "?"; }

    /** Time and distance to the pick-up, e.g. "5 min · 1.2 km". */
    default String arrivalSummary(String duration, String distance) { return app.util.TextJoiner.join(duration, " \u00b7 ", distance); }

    /** Time and distance of the trip itself, after the trip label. */
    default String tripSummary(String duration, String distance) { return app.util.TextJoiner.join(getTripLabel(), ": ", duration, " \u00b7 ", distance); }

    // The driver screens' texts (app.driver presenters), under the names they call them by: the
    // driver's language where a text above says the same, English otherwise.

    default String channelsTitle() { return getChannelLabel(); }
    default String channelsSubtitle() { return "Choose the channels you take orders from."; }
    default String channelsSave() { return getSaveLabel(); }
    default String jobsTitle() { return getRecentJobsTitle(); }
    default String noJobsText() { return noRecentOrdersMessage(); }
    default String recipientSearchTitle() { return getFindRecipientLabel(); }
    default String noRecipientsText() { return noRecipientsMessage(); }
    default String balanceTitle() { return getTopUpLabel(); }
    default String amountHint() { return getEnterAmountPrompt(""); }
    default String confirmText() { return getDoneLabel(); }
    default String sendMoneyTitle() { return getTransferMoneyLabel(); }
    default String sendMoneySubtitle() { return getRecipientPhoneLabel(); }
    default String sendMoneyCommentHint() { return "Comment (optional)"; }
    default String sendMoneySend() { return getTransferLabel(); }
    default String sendMoneyFooter() { return getTransferNotice(); }
    /** The comment a credit transfer carries: sender, sender code, recipient and the recipient's term. */
    default String transferComment(String senderName, String senderCode, String recipientName, String recipientTerm) {
        return app.util.TextJoiner.join(String.valueOf(senderName), " (", String.valueOf(senderCode), ") \u2192 ", String.valueOf(recipientName), " (", String.valueOf(recipientTerm), ")");
    }
    default String promoTitle() { return getScreenOverlayLabel(); }
    default String promoMessage() { return getScreenOverlayDescription(); }
    default String promoButton() { return getTryItLabel(); }
    default String modalTitle() { return getPayoutsViaStripeLabel(); }
    default String modalMessage() { return getPayoutNote(); }
    default String modalButton() { return getCreateAccountText(); }
    default String infoText() { return getLevelsDescription(); }
    default String titleText() { return getTopUpLabel(); }
    default String primaryActionText() { return getTopUpLabel2(); }
    default String secondaryActionText() { return getTransferLabel(); }
    /** The ladder's about page: four questions on the levels, each with its answer. */
    default String firstEntryTitle() { return getDriverLevelsPrompt(); }
    default String firstEntryText() { return getLevelsDescription(); }
    default String secondEntryTitle() { return levelUpHint(); }
    default String secondEntryText() { return getDescription3(); }
    default String thirdEntryTitle() { return levelReviewQuestion(); }
    default String thirdEntryText() { return getDowngradeNotice(); }
    default String fourthEntryTitle() { return getTitle(); }
    default String fourthEntryText() { return getPlanRestrictionMessage(); }
    /** The title of the screen the presenter shows (documents, vehicle). */
    default String title() { return getTitle(); }
    default String subtitle() { return getDescription(); }
    default String modelHint() { return getModelLabel(); }
    default String colorHint() { return colorLabel(); }
    default String yearHint() { return getProductionYearLabel(); }
    default String plateNumberHint() { return getPlateHint(); }
    default String labelHint() { return "Label (optional)"; }
    default String passengerCountHint() { return getMaxPassengersLabel(); }

    default String preordersTitle() { return "Scheduled orders"; }
    default String preordersText() { return "Take scheduled orders while you are offline."; }
    default String historyLabel() { return getRecentJobsTitle(); }
    default String screenTitle() { return getHowItWorksTitle(); }
    // The app feedback pages: their title (the side menu's entry), a topic, the message's hint and send.
    default String feedbackTitle() { return "App feedback"; }
    default String feedbackTopic(int topic) { return "Topic " + topic; }
    default String feedbackMessageHint() { return "Your feedback"; }
    default String feedbackSend() { return "Send"; }
    default String detailsTitle() { return getHowItWorksLabel(); }
    // The screen overlay page's text and its switch's label (ToolbarScreen's details, shown in DriverScreenOverlayActivity).
    default String detailsText() { return floatingOverlayHint(); }
    default String detailsHint() { return overlayPermissionLabel(); }
    default String titleScreenHeader() { return "Add a title"; }
    default String titleInputHint() { return "Title"; }
    default String formTitle() { return getNavigationAppLabel(); }
    default String closeLabel() { return "Close"; }
    default String exitTitle() { return "Leave the app?"; }
    default String exitMessage() { return "You stay online and keep getting orders while the app is closed."; }
    default String timeInputTitle() { return getSetTimeLabel(); }
    default String timeInputHint() { return "Minutes"; }
    default String setTimeLabel() { return getSetTimeLabel(); }
    /** The calendar title of a scheduled order, with the driver's name. */
    /** The calendar title of a scheduled order the main map adds for the region the driver works in. */
    default String zoneFor(String region) { return getScheduledOrderAddedMessage(); }
    default String futureOrderTitle(String driverName) { return app.util.TextJoiner.join(getScheduledOrderAddedMessage(), " (", String.valueOf(driverName), ")"); }
    default String costUnavailableMessage() { return getInsufficientBalanceMessage(); }
    default String avatarHint() { return getAddPhotoPrompt(); }
    default String fullNameHint() { return "Full name"; }
    default String licenseHint() { return getLicenseNumberPrompt(); }
    default String restrictionsTitle() { return backgroundRestrictionsLabel(); }
    default String restrictionsSubtitle() { return getMinimizedAppNotice(); }
    default String restrictionsDescription() { return getBackgroundOrdersHint(); }
    /** The seconds left, e.g. "5 s". */
    default String secondsLeft(String seconds) { return seconds + " s"; }
    default String getTransferText() { return getTransferLabel(); }
    /** The trip screen's step labels: arrived at the pickup, on the way (the order started). */
    default String arrivedText() { return getArrivedLabel(); }
    default String startedText() { return orderStartedLabel(); }
    default String getTripText() { return getTripLabel(); }
    default String giveChange() { return getChangeAmountHint(); }
    default String workingRadiusTitle() { return "Working radius"; }
    default String primaryLabel() { return nextLabel(); }
    default String successTitle() { return successMessage(); }
    /** The registration success page's log-out button. */
    default String secondaryLabel() { return "Log out"; }
    default String timeSyncMessage() { return getWrongTimeZoneHint(); }
    /** The time sync screen's title: the set-time label. */
    default String timeSyncTitle() { return getSetTimeLabel(); }
    default String fareNotice() { return getFixedTripFareLabel(); }
    default String fareOnRequest() { return getOrderPriceLabel(); }
    default String paymentTitle() { return getPaymentDetailsTitle(); }
    default String getSettingsTitle() { return getSettingsLabel(); }
    /** The payment screen's buttons. */
    default String reportIssue() { return getReportLabel(); }
    default String payWithCash() { return "Paid in cash"; }
    default String payWithTerminal() { return "Paid by terminal"; }
    default String submitLabel() { return getDoneLabel(); }
    default String permissionButtonLabel() { return "Continue"; }
    default String permissionInfoTitle() { return "Location access"; }
    default String permissionInfoText() { return getLocationErrorMessage(); }
    default String permissionInfoHint() { return "You can change this later in the settings."; }

    // The texts the graph's suppliers and the side menu read (app.supplier, app.logging.EventDispatcher,
    // app.settings screens), under the names they call them by.

    default String headline() { return getTitle(); }

    default String caption() { return getDescription(); }

    default String summary() { return getDescription2(); }

    default String hint() { return getHint(); }

    default String note() { return getPaymentNote(); }

    /** A count, already formatted, as it is shown. */
    default String countText(String count) { return count; }

    default String priceText(String price) { return app.util.TextJoiner.join(getOrderPriceLabel(), " ", price); }

    default String feeText(String fee) { return app.util.TextJoiner.join(getFeeLabel(), " ", fee); }

    /** A time, already formatted, as it is shown. */
    default String timestampText(String time) { return time; }

    /** The personal info screen's heading, also the title of its phone and e-mail pages. */
    default String heading() { return "Personal info"; }

    default String phoneDetails() { return byPhoneNumberLabel(); }

    default String walletTitle() { return walletLabel(); }

    default String myOrdersTitle() { return recentJobsTitle(); }

    default String nameHint() { return fullNameHint(); }

    default String levelCaption(String level) { return getLevelLabel(level); }

    // The account settings and email screens' texts (app.supplier.ViewFactorySupplier cases 16 and 17).

    default String backDescription() { return "Back"; }

    default String profileTitle() { return "Profile"; }

    default String phoneHint() { return "Phone number"; }

    default String passwordHint() { return "Password"; }

    default String extraHint() { return "Code"; }

    /** The extra field's starting text: empty. */
    default String extraText() { return ""; }

    default String primaryAction() { return "Save"; }

    /** The personal info screen's footnote: none. */
    default String footnote() { return ""; }

    default String emailDetails() { return "Email"; }

    /** What is left to reach the next level (an amount already formatted). */
    default String levelProgress(String amount) { return app.util.TextJoiner.join(getLevelGoalsText(), ": ", amount); }

    // The offer panels' texts (app.booking presenters), under the names they call them by: the
    // driver's language where a text above says the same, English otherwise.

    default String getStartText() { return getAcceptLabel(); }
    default String getRequestText() { return "Your request was sent to the customer."; }
    default String getTitleText() { return "Offer"; }
    default String getSubtitleText() { return "Choose what to do with this offer."; }
    default String getFirstText() { return "Offer taken"; }
    default String getSecondText() { return "This offer was taken by another driver."; }
    default String getHeaderText() { return "Turn down the order?"; }
    default String getFooterText() { return "The customer will be told."; }
    default String getCancelText() { return getCancelLabel(); }
    /** AppStrings.cancel in the driver's language. */
    @Override
    default String cancel() { return getCancelLabel(); }
    /** The cancel button of the card form and of the vehicle form's dialogs, in the driver's language. */
    @Override
    default String cancelLabel() { return getCancelLabel(); }
    /** The email field's error of the card form and of the personal info screen (TextSource's text). */
    @Override
    default String invalidEmail() { return texts.TextSource.super.invalidEmail(); }
    default String getEstimateActionText() { return "Other time"; }
    default String getEstimateTitle() { return "When can you be at the pick-up?"; }
    default String getNoticeTitle() { return "Notice"; }
    default String getNoticeMessage() { return "Check the offer's details before you answer."; }
    default String getNoticeActionText() { return "Details"; }
    default String getCloseText() { return "Close"; }
    default String getConfirmText() { return "Later"; }
    default String getPriceText() { return getOrderPriceLabel(); }
    default String getBidText() { return getBidActionLabel(); }
    /** Two parts of a time range or an estimate, e.g. "5 min \u00b7 12:30". */
    default String formatRange(String first, String second) { return app.util.TextJoiner.join(first, " \u00b7 ", second); }
    default String formatEstimate(String first, String second) { return app.util.TextJoiner.join(first, " \u00b7 ", second); }

    // The document editor's texts (app.form.field), under the names it calls them by; English.

    default String getDefaultText() { return "Required"; }
    default String getPlaceholder() { return "Optional"; }
    default String statusNormal() { return "Not checked yet"; }
    default String statusWarning() { return "Being checked"; }
    default String statusSuccess() { return "Approved"; }
    default String statusError() { return "Rejected"; }
    default String titleBase() { return "Discard changes?"; }
    default String messageBase() { return "The changes you made will be lost."; }

    // The information pages' texts (app.flow.ScreenBinding: forms, code entry, payment details and
    // trip rating), under the names it calls them by; English.

    default String loadingText() { return "Loading\u2026"; }
    default String codeExpired() { return "The code has expired. Request a new one."; }
    default String invalidPhoneNumber() { return "Invalid phone number"; }
    default String ok() { return okLabel(); }
    default String close() { return getCloseText(); }
    default String back() { return backDescription(); }
    default String rateTripTitle() { return "Thank you!"; }
    default String rateTripMessage() { return "Please pay the driver for the trip."; }
    default String balanceLabel() { return "Balance"; }
    default String cvvTitle() { return "CVV"; }
    default String cvvHint() { return "3 or 4 digits on the back of the card"; }
    default String confirm() { return "Confirm"; }
    default String tryAgain() { return "Try again"; }
    /** The card form's note on how card details are kept. */
    default String securityNote() { return "Your card details are encrypted and stored securely."; }
    /** The order screen's message when cancelling the order failed (English only). */
    default String cancellationErrorMessage() { return "The order could not be cancelled. Try again."; }
    /** The payment-code screen's buttons: copy the code, or pay from the wallet instead (English only). */
    default String copyCodeLabel() { return "Copy code"; }
    default String payFromWalletLabel() { return "Pay from wallet"; }
    /** The time left until a deadline, given as formatted text (English only). */
    default String timeLeft(String duration) { return duration + " left"; }
    /** The badge of a driver who has no rating yet (English only). */
    default String newDriverText() { return "New"; }
    /** The notification center's title and its empty list's message (English only). */
    default String notificationsTitle() { return "Notifications"; }
    default String notificationsEmpty() { return "No notifications yet"; }
}
