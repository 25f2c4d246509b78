/*
 * Holds the seven screen models and the scale. When invoked with a Composer, it renders
 * PersonalInfoContent from them using changed flags from ComposeUtils.changedFlags(1).
 */
package app.di2;

import app.info.PersonalInfoContent;

import app.core6.Composer;

import app.core6.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.text2.ImageItem;

import models.FieldModel;
import models.InputModel;
import models.LabelModel;

public final class ScreenContent implements Function2 {

    public final LabelModel phone;

    public final ImageItem avatar;

    public final LabelModel birthDate;

    public final InputModel email;

    public final InputModel name;

    public final FieldModel aad;

    public final FieldModel documents;

    public final float scale;

    /**
     * The models are stored as given. Render receives them in this same order followed by the
     * scale.
     */
    public ScreenContent(LabelModel phone, ImageItem avatar, LabelModel birthDate, InputModel email, InputModel name, FieldModel aad, FieldModel documents, float scale, int ordinal) {
        this.phone = phone;
        this.avatar = avatar;
        this.birthDate = birthDate;
        this.email = email;
        this.name = name;
        this.aad = aad;
        this.documents = documents;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PersonalInfoContent.render(this.phone, this.avatar, this.birthDate, this.email, this.name, this.aad, this.documents, this.scale, composer, ComposeUtils.changedFlags(1));
        return Unit.INSTANCE;
    }
}
