package dialogs;

/**
 * A dialog the referral screen hands its dialog queue (ReferralPresenter, wallet types): either the
 * secondary builder's selection (SecondaryDialogBuilder.build, a SecondarySelection) or, when there
 * are no wallet types, a SimpleOption. Both are stored into a local of this type, so both
 * implement it. The screen calls nothing on it, so it declares no member.
 */
public interface DialogModel {
}
