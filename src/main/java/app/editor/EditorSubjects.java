/*
 * Sets up seven view-property binders for the editor on a BaseWorker tied to a
 * CustomerProfilePresenter. Each binder gets its own ViewPropertyMapper, numbered 4 through 10 in
 * field order. Title and body use FlagTextBinder, date a ListController, image a DefaultBinder and
 * error an ExtendedTextBinder. The toolbar and menu binders come from createListBinder.
 */
package app.editor;

import app.mapping.ViewPropertyMapper;
import app.ui.list.DefaultBinder;
import app.ui.list.ExtendedTextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListBinder;
import app.ui.list.ListController;
import session.BaseWorker;

public final class EditorSubjects extends BaseWorker {
   public final FlagTextBinder titleSubject;
   public final FlagTextBinder bodySubject;
   public final ListController dateSubject;
   public final DefaultBinder imageSubject;
   public final ListBinder toolbarSubject;
   public final ListBinder menuSubject;
   public final ExtendedTextBinder errorSubject;

   public EditorSubjects(CustomerProfilePresenter presenter) {
      super(presenter, 0);
      // Every binder receives a newly built mapper; reusing the local variable does not change
      // binders already constructed.
      ViewPropertyMapper mapper = new ViewPropertyMapper(4);
      this.titleSubject = new FlagTextBinder(this, mapper);
      mapper = new ViewPropertyMapper(5);
      this.bodySubject = new FlagTextBinder(this, mapper);
      mapper = new ViewPropertyMapper(6);
      this.dateSubject = new ListController(this, mapper);
      mapper = new ViewPropertyMapper(7);
      this.imageSubject = new DefaultBinder(this, mapper);
      mapper = new ViewPropertyMapper(8);
      this.toolbarSubject = this.createListBinder(mapper);
      mapper = new ViewPropertyMapper(9);
      this.menuSubject = this.createListBinder(mapper);
      mapper = new ViewPropertyMapper(10);
      this.errorSubject = new ExtendedTextBinder(this, mapper);
   }
}
