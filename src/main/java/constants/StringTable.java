/*
 * Declares a lookup of display texts as abstract methods. Each one declared here returns a String
 * and takes either nothing or one or two String arguments, so only an implementation decides the
 * actual text. Because it extends PaymentRepository, any object typed as this interface also
 * exposes that interface's methods, and an implementor must satisfy both. Nothing here holds state
 * or requires any call order.
 */
package constants;

/**
 * Every method below is abstract. Adding one without a default body forces a change in each
 * implementing class, and removing one breaks each caller of it.
 */
public interface StringTable extends app.payments.PaymentRepository {
    String A();

    String A0();

    String A1();

    String A2();

    String A3();

    String A4();

    String A5();

    String A6();

    String A7();

    String B();

    String B0();

    String B1();

    String B2();

    String B3();

    String B4();

    String B5();

    String B6();

    String B7();

    String C();

    String C0();

    String C1();

    String C2();

    String C3();

    String C4();

    String C5();

    String C6();

    String C7();

    String D();

    String D0();

    String D1();

    String D2();

    String D3();

    String D4();

    String D5();

    String D6();

    String D7();

    String E();

    String E0();

    String E1();

    String E2();

    String E3();

    String E4();

    String E5();

    String E6();

    String E7();

    String F();

    String F0();

    String F1();

    String F2();

    String F3();

    String F4();

    String F5();

    String F6();

    String F7(String first, String second);

    String G();

    String G0();

    String G1();

    String G2();

    String G3();

    String G4();

    String G5();

    String G6();

    String G7(String value);

    String H();

    String H0();

    String H1();

    String H2();

    String H3();

    String H4();

    String H5();

    String H6();

    String I();

    String I0();

    String I1();

    String I2();

    String I3();

    String I4();

    String I5();

    String I6(String value);

    String J();

    String J0();

    String J1();

    String J2();

    String J3();

    String J4();

    String J5();

    String J6();

    String K();

    String K0();

    String K1();

    String K2();

    String K3();

    String K4();

    String K5();

    String K6();

    String L();

    String L0(String first, String second);

    String L1();

    String L2();

    String L3();

    String L4();

    String L5();

    String L6();

    String M();

    String M0();

    String M1();

    String M2();

    String M3();

    String M4();

    String M5();

    String M6();

    String N();

    String N0();

    String N1();

    String N2();

    String N3();

    String N4();

    String N5();

    String N6();

    String O();

    String O0();

    String O1();

    String O2();

    String O3();

    String O4();

    String O5();

    String O6();

    String P();

    String P0();

    String P1();

    String P2();

    String P3();

    String P4();

    String P5();

    String P6();

    String Q(String value);

    String Q0();

    String Q1();

    String Q2();

    String Q3();

    String Q4();

    String Q5();

    String Q6();

    String R();

    String R0();

    String R1();

    String R2();

    String R3();

    String R4();

    String R5();

    String R6();

    String S();

    String S0();

    String S1();

    String S2();

    String S3();

    String S4();

    String S5();

    String S6();

    String T();

    String T0();

    String T1();

    String T2();

    String T3();

    String T4();

    String T5();

    String T6();

    String U();

    String U0();

    String U1();

    String U2();

    String U3();

    String U4();

    String U5();

    String U6();

    String V();

    String V0();

    String V1();

    String V2();

    String V3();

    String V4();

    String V5();

    String V6();

    String W();

    String W0();

    String W1();

    String W2();

    String W3();

    String W4();

    String W5();

    String W6(String value);

    String X();

    String X0();

    String X1();

    String X2();

    String X3();

    String X4();

    String X5();

    String X6();

    String Y();

    String Y0(String first, String second);

    String Y1(String first, String second);

    String Y2();

    String Y3();

    String Y4();

    String Y5();

    String Y6();

    String Z(String value);

    String Z0();

    String Z1();

    String Z2();

    String Z3();

    String Z4();

    String Z5();

    String Z6();

    String a();

    String a0();

    String a1();

    String a2();

    String a3();

    String a4();

    String a5(String value);

    String a6();

    String a7();

    String b();

    String b0();

    String b1();

    String b2();

    String b3();

    String b4();

    String b5();

    String b6();

    String b7();

    String c();

    String c0();

    String c1();

    String c2();

    String c3();

    String c4();

    String c5();

    String c6();

    String c7();

    String d();

    String d0();

    String d1();

    String d2();

    String d3();

    String d4();

    String d5();

    String d6();

    String d7();

    String e();

    String e0();

    String e1();

    String e2();

    String e3();

    String e4();

    String e5();

    String e6();

    String e7();

    String f();

    String f0();

    String f1();

    String f2();

    String f3();

    String f4();

    String f5();

    String f6();

    String f7();

    String g(String value);

    String g0();

    String g1();

    String g2();

    String g3();

    String g4();

    String g5();

    String g6();

    String g7();

    String h();

    String h0();

    String h1();

    String h2();

    String h3();

    String h4();

    String h5();

    String h6();

    String h7();

    String i();

    String i0();

    String i1();

    String i2();

    String i3();

    String i4();

    String i5();

    String i6();

    String i7();

    String j();

    String j0();

    String j1();

    String j2();

    String j3();

    String j4();

    String j5();

    String j6();

    String j7();

    String k();

    String k0();

    String k1();

    String k2(String value);

    String k3();

    String k4();

    String k5();

    String k6();

    String k7();

    String l();

    String l0();

    String l1();

    String l2();

    String l3();

    String l4();

    String l5();

    String l6();

    String l7();

    String m();

    String m0();

    String m1();

    String m2();

    String m3();

    String m4();

    String m5();

    String m6();

    String m7();

    String n();

    String n0();

    String n1();

    String n2();

    String n3();

    String n4();

    String n5();

    String n6();

    String n7();

    String o();

    String o0();

    String o1();

    String o2();

    String o3();

    String o4();

    String o5();

    String o6();

    String o7();

    String p();

    String p0();

    String p1();

    String p2();

    String p3();

    String p4();

    String p5();

    String p6();

    String p7();

    String q();

    String q0();

    String q1();

    String q2();

    String q3();

    String q4();

    String q5(String value);

    String q6(String value);

    String q7();

    String r();

    String r0();

    String r1();

    String r2();

    String r3();

    String r4(String value);

    String r5();

    String r6();

    String r7();

    String s();

    String s0();

    String s1();

    String s2();

    String s3();

    String s4();

    String s5();

    String s6();

    String s7();

    String t();

    String t0();

    String t1();

    String t2();

    String t3();

    String t4();

    String t5();

    String t6();

    String t7();

    String u();

    String u0();

    String u1();

    String u2();

    String u3();

    String u4();

    String u5();

    String u6(String value);

    String u7();

    String v();

    String v0();

    String v1();

    String v2();

    String v3();

    String v4();

    String v5();

    String v6();

    String v7();

    String w();

    String w0();

    String w1();

    String w2();

    String w3();

    String w4();

    String w5();

    String w6();

    String w7();

    String x();

    String x0();

    String x1();

    String x2();

    String x3();

    String x4();

    String x5();

    String x6();

    String x7();

    String y(String value);

    String y0();

    String y1();

    String y2();

    String y3();

    String y4();

    String y5();

    String y6();

    String y7();

    String z();

    String z0();

    String z1();

    String z2();

    String z3();

    String z4();

    String z5();

    String z6();

    String z7();

    /* The texts screens read by name on RideViewModel.getPaymentRepository(); arguments go into the text. */
    String acknowledge();

    String addCardButtonText();

    String alternatePromptTitle();

    String anotherAppMessage();

    String anotherAppTitle();

    String authenticatingTitle();

    String back();

    String backButtonLabel();

    String backText();

    String backTitle();

    String blockedMessage();

    String blockedText();

    String blockedTitle();

    String blockedUntilText(String value);

    String buttonText();

    String callAction();

    /**
     * The interface neither formats nor checks the phone argument, so any formatting has to happen
     * in the implementation or at the call site.
     */
    String callConfirmMessage(String phone);

    String callConfirmTitle();

    String callLabel();

    String cameraPermissionMessage();

    /**
     * cancel, cancelAction and cancelLabel are separate methods. An implementation may return
     * different texts for them, and changing one leaves the others as they are.
     */
    String cancel();

    String cancelAction();

    String cancelLabel();

    String cancelPaymentConfirm();

    String cancelPaymentMessage();

    String cancelPaymentTitle();

    String cardAddedMessage();

    String cardNotAddedMessage();

    String changeDialogCancelLabel();

    String changeDialogConfirmLabel();

    String changeDialogTitle();

    String chatInputHint();

    String chatRecipientText();

    String chatTitle();

    String chooseFromGallery();

    String cityHint();

    /**
     * close, closeButtonLabel, closeText and closeTitle are likewise independent of each other and
     * of getCloseLabel and getCloseText below.
     */
    String close();

    String closeButtonLabel();

    String closeText();

    String closeTitle();

    String confirm();

    String connectingTitle();

    String connectionTimeoutTitle();

    /**
     * The two arguments are positional, and both are String. Swapping them at a call site changes
     * the text without any compile error.
     */
    String consentMessage(String first, String second);

    String contactAction();

    String contactMessage();

    String continueLabel();

    String copyrightLabel();

    String daysSuffix();

    String defaultTitle();

    String deleteAccount();

    String deletePhoto();

    String detailsButtonLabel();

    String dialogTitle();

    String disabledLabel();

    String downloadMessage();

    String downloadTitle();

    String driverPortalLabel();

    String editProfileTitle();

    String emailAlternateMessage();

    String emailHelper();

    String emailHint();

    String emailInfoMessage();

    String emailLabel();

    String emailResendTitle();

    String emailTitle();

    String emailVerificationTitle();

    String enabledLabel();

    String errorCancelLabel();

    String errorMessage();

    String errorPrimaryLabel();

    String errorTitle();

    String expiredVersionMessage();

    String expiredVersionTitle();

    String feedbackHint();

    String feedbackMessage();

    String firstChangeLabel();

    String galleryPermissionMessage();

    String gatewayErrorMessage();

    String genericErrorMessage();

    /**
     * The get prefix carries no special meaning in Java. These are ordinary abstract text methods
     * like the rest.
     */
    String getActionLabel();

    String getAlternateLabel();

    String getBackLabel();

    String getCancelLabel();

    String getCloseLabel();

    String getCloseText();

    String getConfirmLabel();

    String getConfirmText();

    String getContactText();

    String getDefaultKey();

    String getDefaultRegion();

    String getDefaultTitle();

    String getDefaultValue();

    String getDescription();

    String getDetailsFooter();

    String getDetailsHeader();

    String getDialogTitle();

    String getDismissText();

    String getDocumentsLabel();

    String getErrorDescription();

    String getErrorTitle();

    String getExpiryDate();

    String getFallbackText();

    String getFenvibexTitle();

    String getHeaderHint();

    String getHeaderTitle();

    String getHelpText();

    String getIconName();

    String getInvalidEmailText();

    String getInvalidPhoneText();

    String getLabel();

    String getLaterText();

    String getLogoutLabel();

    String getLogoutMessage();

    String getLogoutTitle();

    String getMessage();

    String getModeSwitchText();

    String getNegativeLabel();

    String getOkText();

    String getPhoneNumber();

    String getPhoneNumberHint();

    String getPrimaryLabel();

    String getPrimaryText();

    String getProfileSubtitle();

    String getReference();

    String getRegionCode();

    String getRetryText();

    String getSearchHint();

    String getSecondaryLabel();

    String getSecondaryText();

    String getSecondaryValue();

    String getSelectedMethod();

    String getSettingsText();

    String getSubtitle();

    String getSupportLabel();

    String getTitle();

    String getTitleText();

    String getUserInfoLabel();

    String getWalletTitle();

    String hintText();

    String hoursSuffix();

    String imperialUnitOne();

    String imperialUnitTwo();

    String infoMessage();

    String infoTitle();

    String introText();

    String invalidEmailError();

    String invalidNameError();

    String invalidPhoneError();

    String legalLabel();

    String legalSubtitle();

    String lockMessage(String value);

    String logout();

    String logoutMessage();

    String messageError();

    /**
     * The metric and imperial texts are four separate methods; nothing in this interface chooses
     * between the two pairs.
     */
    String metricUnitOne();

    String metricUnitTwo();

    String minutesLabel();

    String minutesSuffix();

    String needHelp();

    String needLoginMessage();

    String needLoginTitle();

    String ok();

    String okLabel();

    String openSettings();

    String otherErrorMessage();

    String payerNameHint();

    String paymentError();

    String permissionDeniedMessage();

    String permissionDeniedTitle();

    String permissionTitle();

    String phoneAlternateMessage();

    String phoneHint();

    String phoneInfoMessage();

    String phoneResendTitle();

    String phoneTitle();

    String phoneVerificationMessage();

    String phoneVerificationTitle();

    String postalCodeLabel();

    String privacyPolicyLabel();

    String profileAccessBlockedMessage();

    String profileAccessDeniedMessage();

    String profileAccessPendingMessage();

    String profileAccessTitle();

    String profileMigratedMessage();

    String profileSectionTitle();

    String profileUnavailableMessage();

    String promptTitle();

    String rateLimitedMessage();

    String rateLimitedTitle();

    String recipientHint();

    String reconnectingTitle();

    String requiredFieldError();

    String retakePhoto();

    String retryMessage(String value);

    String save();

    String screenTitle();

    String secondaryTitle();

    String secondsLabel();

    String secondsSuffix();

    String sendLabel();

    String serverErrorMessage();

    String serverErrorTitle();

    String sessionExpiredMessage();

    String sharedInfoMessage();

    String streetHint();

    String supportLabel();

    String supportSubtitle();

    String takePhoto();

    String temporaryBlockMessage();

    String termsLabel();

    String threeDsTitle();

    String titleForContact();

    String titleForPartialPhone();

    String titleForPhone();

    String titleText();

    String tooManyCancellationsText();

    String updateAvailableMessage();

    String updateAvailableTitle();

    String verificationError();

    String verificationLockedError();

    String verifyPhoneAction();

    String zipCodeLabel();

    String zoneFeeLabel();
}
