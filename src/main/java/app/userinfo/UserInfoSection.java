/*
 * Forwards its ten stored models and callbacks, plus `offset`, to `ContentRenderer.render`
 * together with the composer it is invoked with.
 */
package app.userinfo;

import action.OptionalAction;
import action.SectionModel;
import action.SelectAction;
import action.SimpleAction;
import compose.ComposeUtils;
import app.core6.Composer;
import content.ContentRenderer;
import app.text2.ImageItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserInfoSection implements Function2 {
  public final ImageItem uiState;
  public final SectionModel viewModel;
  public final SimpleAction onRetry;
  public final SelectAction onSelect;
  public final SectionModel onDelete;
  public final SimpleAction onCall;
  public final OptionalAction onCancel;
  public final SectionModel onEdit;
  public final SimpleAction onClose;
  public final OptionalAction onSubmit;
  public final float offset;

  /**
   * The constructor takes its parameters in the same order that `render` receives them, while the
   * fields are declared in a different order, so match new arguments by name.
   */
  public UserInfoSection(SectionModel viewModel, ImageItem uiState, SimpleAction onClose, SimpleAction onRetry, SelectAction onSelect, SectionModel onEdit, SectionModel onDelete, SimpleAction onCall, OptionalAction onSubmit, OptionalAction onCancel, float offset, int mask) {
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
    // The mask passed to `render` comes from `ComposeUtils.computeFlags(1)`, not from the `flags`
    // argument.
    int mask = ComposeUtils.computeFlags(1);
    ContentRenderer.render(this.viewModel, this.uiState, this.onClose, this.onRetry, this.onSelect, this.onEdit, this.onDelete, this.onCall, this.onSubmit, this.onCancel, this.offset, c, mask);
    return Unit.INSTANCE;
  }
}
