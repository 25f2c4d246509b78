package app.userinfo;

import app.text2.LabelItem;
import app.text2.TextField2;
import app.text2.ChoiceItem;
import app.text2.FilteredTextState;
import compose.ComposeUtils;
import app.core6.Composer;
import content.ContentRenderer;
import app.text2.ImageItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds a section's model, state and callbacks, and hands them all to ContentRenderer.render when
 * invoked.
 */
public final class UserInfoSection implements Function2 {
  public final ImageItem uiState;
  public final TextField2 viewModel;
  public final FilteredTextState onRetry;
  public final ChoiceItem onSelect;
  public final TextField2 onDelete;
  public final FilteredTextState onCall;
  public final LabelItem onCancel;
  public final TextField2 onEdit;
  public final FilteredTextState onClose;
  public final LabelItem onSubmit;
  public final float offset;

  public UserInfoSection(TextField2 viewModel, ImageItem uiState, FilteredTextState onClose, FilteredTextState onRetry, ChoiceItem onSelect, TextField2 onEdit, TextField2 onDelete, FilteredTextState onCall, LabelItem onSubmit, LabelItem onCancel, float offset, int mask) {
    this.viewModel = viewModel;
    this.uiState = uiState;
    this.onClose = onClose;
    this.onRetry = onRetry;
    this.onSelect = onSelect;
    this.onEdit = onEdit;
    this.onDelete = onDelete;
    this.onCall = onCall;
    this.onSubmit = onSubmit;
    this.onCancel = onCancel;
    this.offset = offset;
  }

  @Override
  public final Object invoke(Object composer, Object flags) {
    Composer c = (Composer) composer;
    // The mask comes from computeFlags(1) on every call, not from the caller's flags.
    int mask = ComposeUtils.computeFlags(1);
    // The argument order matches the constructor's parameter order. Several arguments share a
    // type, so a swap still compiles.
    ContentRenderer.render(this.viewModel, this.uiState, this.onClose, this.onRetry, this.onSelect, this.onEdit, this.onDelete, this.onCall, this.onSubmit, this.onCancel, this.offset, c, mask);
    return Unit.INSTANCE;
  }
}
