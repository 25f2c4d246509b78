/*
 * Maps an integer locale index to fixed user-facing text for profile, photo, document, logout and
 * code-verification screens. The index is captured once in the constructor. Each getter switches
 * on it and returns a string literal for indices 1 through 18, or a shared fallback for 0 and any
 * other value. The only state is that index, and nothing is loaded at run time. The only input
 * besides the index is the time label spliced into the code-sent message. Non-ASCII characters
 * appear as Unicode escapes, which the Java compiler turns into the same characters whatever
 * encoding the source file is read with.
 */
package app.localization;

/**
 * Profile and onboarding copy by locale index.
 */
public final class LocalizedProfileStrings implements ProfileStrings {

    /**
     * Selects the row that every getter returns from. It is final and set only in the constructor,
     * so one instance returns identical text from a given getter on each call. Values 1 to 18 have
     * their own cases, while 0 and everything else, negative numbers included, fall to the default
     * text.
     */
    private final int localeIndex;

    public LocalizedProfileStrings(int localeIndex) {
        // Stored as given, with no range check. An index such as 42 or -1 raises no error here or
        // in any getter; it just makes every getter return its default text.
        this.localeIndex = localeIndex;
    }

    /**
     * Returns the name-field label for the stored index. Every branch of the switch returns, so no
     * break statements are needed and control never falls from one language into the next. Cases
     * 1, 2, 3 and 10 carry the same text as the default, and cases 5 and 6 share one string.
     * Editing one of those cases does not change its twins.
     */
    @Override
    public String getFullNameLabel() {
        // With localeIndex 4 the switch jumps straight to case 4 and returns its literal. With 0,
        // 19 or -3 it reaches the shared case 0/default branch and returns "Full name".
        switch (localeIndex) {
            case 1: return "Full name";
            case 2: return "Full name";
            case 3: return "Full name";
            case 4: return "Imi\u0119 i nazwisko";
            case 5: return "Nome completo";
            case 6: return "Nome completo";
            case 7: return "Nume complet";
            case 8: return "\u0418\u043c\u044f \u0438 \u0444\u0430\u043c\u0438\u043b\u0438\u044f";
            case 9: return "Puno ime";
            case 10: return "Full name";
            case 11: return "Cel\u00e9 meno";
            case 12: return "Magaca oo buuxa";
            case 13: return "Nombre completo";
            case 14: return "Fullst\u00e4ndigt namn";
            case 15: return "\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e15\u0e47\u0e21";
            case 16: return "Ad ve soyad\u0131";
            case 17: return "\u041f\u043e\u0432\u043d\u0435 \u0456\u043c\u2019\u044f";
            case 18: return "\u067e\u0648\u0631\u0627 \u0646\u0627\u0645";
            // case 0 has no body and falls through to default, so index 0 and every unlisted index
            // share one branch. The same pairing closes each getter below. A newly introduced
            // index needs a case in every method, or that method quietly shows this fallback for
            // it.
            case 0:
            default: return "Full name";
        }
    }

    /**
     * Returns the hint shown when a profile photo is needed, chosen by the same index switch as
     * the other getters. Cases 1, 2, 3 and 10 repeat the default sentence word for word, and cases
     * 5 and 6 are identical here as well. Other cases return their own literal, and any index
     * outside 1 to 18 gets the default sentence.
     */
    @Override
    public String getPhotoRequiredHint() {
        switch (localeIndex) {
            case 1: return "Photo required for profile confirmation";
            case 2: return "Photo required for profile confirmation";
            case 3: return "Photo required for profile confirmation";
            case 4: return "Do potwierdzenia profilu wymagane jest zdj\u0119cie";
            case 5: return "Foto necess\u00e1ria para confirma\u00e7\u00e3o do perfil";
            case 6: return "Foto necess\u00e1ria para confirma\u00e7\u00e3o do perfil";
            case 7: return "Fotografia este necesar\u0103 pentru confirmarea profilului";
            case 8: return "\u0414\u043b\u044f \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f \u043f\u0440\u043e\u0444\u0438\u043b\u044f \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0444\u043e\u0442\u043e";
            case 9: return "Fotografija je obavezna za potvrdu profila";
            case 10: return "Photo required for profile confirmation";
            case 11: return "Na potvrdenie profilu je potrebn\u00e1 fotografia";
            case 12: return "Sawir ayaa loo baahanyahay xaqiijinta astaanta";
            case 13: return "Necesitas una foto para confirmar tu perfil";
            case 14: return "Foto kr\u00e4vs f\u00f6r att bekr\u00e4fta profilen";
            case 15: return "\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35\u0e23\u0e39\u0e1b\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e42\u0e1b\u0e23\u0e44\u0e1f\u0e25\u0e4c";
            case 16: return "Profil onay\u0131 i\u00e7in foto\u011fraf gerekiyor";
            case 17: return "\u0414\u043b\u044f \u043f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u0436\u0435\u043d\u043d\u044f \u043f\u0440\u043e\u0444\u0456\u043b\u044e \u043f\u043e\u0442\u0440\u0456\u0431\u043d\u0435 \u0444\u043e\u0442\u043e";
            case 18: return "\u067e\u0631\u0648\u0641\u0627\u0626\u0644 \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u06a9\u06d2 \u0644\u06cc\u06d2 \u062a\u0635\u0648\u06cc\u0631 \u062f\u0631\u06a9\u0627\u0631 \u06c1\u06d2";
            case 0:
            default: return "Photo required for profile confirmation";
        }
    }

    /**
     * Returns the label for the emergency contact number field. The "SOS" token is plain ASCII in
     * every case, and case 18 keeps the English words "SOS button" in parentheses inside otherwise
     * non-Latin text. Cases 5 and 6 differ in their first word here even though they match in
     * several other getters, so the two indices cannot be merged into one branch without changing
     * this text.
     */
    @Override
    public String getEmergencyContactLabel() {
        switch (localeIndex) {
            case 1: return "Emergency contact number (SOS button)";
            case 2: return "Emergency contact number (SOS button)";
            case 3: return "Emergency contact number (SOS button)";
            case 4: return "Numer telefonu alarmowego (przycisk SOS)";
            case 5: return "Contato de emerg\u00eancia (bot\u00e3o SOS)";
            case 6: return "Contacto de emerg\u00eancia (bot\u00e3o SOS)";
            case 7: return "Num\u0103rul de contact de urgen\u021b\u0103 (butonul SOS)";
            case 8: return "\u041d\u043e\u043c\u0435\u0440 \u044d\u043a\u0441\u0442\u0440\u0435\u043d\u043d\u043e\u0439 \u0441\u0432\u044f\u0437\u0438 (\u043a\u043d\u043e\u043f\u043a\u0430 SOS)";
            case 9: return "Broj osobe za hitne slu\u010dajeve (SOS dugme)";
            case 10: return "Emergency contact number (SOS button)";
            case 11: return "N\u00fadzov\u00e9 \u010d\u00edslo (tla\u010didlo SOS)";
            case 12: return "Lambarka lagala soo xiriiri karo xaaladaha degdegga ah (badhanka SOS)";
            case 13: return "N\u00famero de contacto de emergencia (bot\u00f3n SOS)";
            case 14: return "N\u00f6dkontaktnummer (SOS-knapp)";
            case 15: return "\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e09\u0e38\u0e01\u0e40\u0e09\u0e34\u0e19 (\u0e1b\u0e38\u0e48\u0e21 SOS)";
            case 16: return "Acil durum irtibat numaras\u0131 (SOS d\u00fc\u011fmesi)";
            case 17: return "\u041d\u043e\u043c\u0435\u0440 \u0435\u043a\u0441\u0442\u0440\u0435\u043d\u043e\u0457 \u0441\u043b\u0443\u0436\u0431\u0438 (\u043a\u043d\u043e\u043f\u043a\u0430 SOS)";
            case 18: return "\u0627\u06cc\u0645\u0631\u062c\u0646\u0633\u06cc \u0631\u0627\u0628\u0637\u06c1 \u0646\u0645\u0628\u0631 (SOS button)";
            case 0:
            default: return "Emergency contact number (SOS button)";
        }
    }

    /**
     * Returns the placeholder text shown when a value has not been filled in. It is a short label
     * in every case, with the default used for 0, 1, 2, 3, 10 and any out-of-range index. Cases 5
     * and 6 return the same literal.
     */
    @Override
    public String getNotAddedLabel() {
        switch (localeIndex) {
            case 1: return "Not added";
            case 2: return "Not added";
            case 3: return "Not added";
            case 4: return "Nie dodano";
            case 5: return "N\u00e3o adicionado";
            case 6: return "N\u00e3o adicionado";
            case 7: return "Nu a fost ad\u0103ugat";
            case 8: return "\u041d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u043e";
            case 9: return "Nije dodato";
            case 10: return "Not added";
            case 11: return "Nepridan\u00e9";
            case 12: return "Laguma darin";
            case 13: return "No agregado";
            case 14: return "Har inte lagts till";
            case 15: return "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1e\u0e34\u0e48\u0e21";
            case 16: return "Eklenmedi";
            case 17: return "\u041d\u0435 \u0434\u043e\u0434\u0430\u043d\u043e";
            case 18: return "\u0634\u0627\u0645\u0644 \u0646\u06c1\u06cc\u06ba \u06a9\u06cc\u0627 \u06af\u06cc\u0627";
            case 0:
            default: return "Not added";
        }
    }

    /**
     * Returns the caption of the option that keeps the user where they are, paired with the leave
     * prompt below. Cases 1, 2, 3 and 10 match the default "Stay", and case 5 equals case 6. Any
     * index without a case falls through to the default.
     */
    @Override
    public String getStayLabel() {
        switch (localeIndex) {
            case 1: return "Stay";
            case 2: return "Stay";
            case 3: return "Stay";
            case 4: return "Zosta\u0144";
            case 5: return "Ficar";
            case 6: return "Ficar";
            case 7: return "R\u0103m\u00e2ne\u021bi";
            case 8: return "\u041e\u0441\u0442\u0430\u0442\u044c\u0441\u044f";
            case 9: return "Ostajem";
            case 10: return "Stay";
            case 11: return "Zosta\u0165";
            case 12: return "Joog";
            case 13: return "Permanecer";
            case 14: return "Stanna";
            case 15: return "\u0e2d\u0e22\u0e39\u0e48";
            case 16: return "Kal";
            case 17: return "\u041d\u0435 \u0432\u0438\u0445\u043e\u0434\u0438\u0442\u0438";
            case 18: return "\u06cc\u06c1\u06cc\u06ba \u0631\u06c1\u06cc\u06ba";
            case 0:
            default: return "Stay";
        }
    }

    /**
     * Returns the question asked before leaving. The wording is picked per index, and lengths vary
     * widely: the default is 31 characters, while case 8 is a much longer sentence. Any layout
     * holding this text cannot assume the English length. Cases 5 and 6 differ by one word here,
     * unlike in several other getters.
     */
    @Override
    public String getLeaveConfirmMessage() {
        switch (localeIndex) {
            case 1: return "Are you sure you want to leave?";
            case 2: return "Are you sure you want to leave?";
            case 3: return "Are you sure you want to leave?";
            case 4: return "Czy na pewno chcesz odej\u015b\u0107?";
            case 5: return "Tem certeza que deseja sair?";
            case 6: return "Tem certeza de que deseja sair?";
            case 7: return "Sunte\u021bi sigur c\u0103 dori\u021bi s\u0103 p\u0103r\u0103si\u021bi aplica\u021bia?";
            case 8: return "\u0412\u044b \u0443\u0432\u0435\u0440\u0435\u043d\u044b, \u0447\u0442\u043e \u043d\u0435 \u0445\u043e\u0442\u0438\u0442\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435\u043c?";
            case 9: return "Jeste li sigurni da \u017eelite da iza\u0111ete?";
            case 10: return "Are you sure you want to leave?";
            case 11: return "Naozaj chcete od\u00eds\u0165?";
            case 12: return "Ma hubtaa inaad rabto inaad ka baxdo?";
            case 13: return "\u00bfSeguro de quieres irte?";
            case 14: return "\u00c4r du s\u00e4ker?";
            case 15: return "\u0e04\u0e38\u0e13\u0e41\u0e19\u0e48\u0e43\u0e08\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 \u0e27\u0e48\u0e32\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01?";
            case 16: return "Ayr\u0131lmak istedi\u011finizden emin misiniz?";
            case 17: return "\u0421\u043f\u0440\u0430\u0432\u0434\u0456 \u0445\u043e\u0447\u0435\u0442\u0435 \u0432\u0438\u0439\u0442\u0438?";
            case 18: return "\u06a9\u06cc\u0627 \u0622\u067e \u0648\u0627\u0642\u0639\u06cc \u0686\u06be\u0648\u0691\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f";
            case 0:
            default: return "Are you sure you want to leave?";
        }
    }

    /**
     * Returns the caption of the button that confirms logging out. Cases 1, 2, 3 and 10 return the
     * default "Yes, log out". Each other listed index has its own literal, and cases 5 and 6
     * differ here. Unlisted indices, zero and negatives included, get the default.
     */
    @Override
    public String getLogoutConfirmLabel() {
        switch (localeIndex) {
            case 1: return "Yes, log out";
            case 2: return "Yes, log out";
            case 3: return "Yes, log out";
            case 4: return "Tak, wyloguj si\u0119";
            case 5: return "Sim, sair";
            case 6: return "Sim, terminar sess\u00e3o";
            case 7: return "Da, m\u0103 deconectez";
            case 8: return "\u0414\u0430, \u0432\u044b\u0439\u0442\u0438 \u0438\u0437 \u0441\u0438\u0441\u0442\u0435\u043c\u044b";
            case 9: return "Da, odjavi me";
            case 10: return "Yes, log out";
            case 11: return "\u00c1no, odhl\u00e1si\u0165 sa";
            case 12: return "Haa, ka bax";
            case 13: return "S\u00ed, cerrar sesi\u00f3n";
            case 14: return "Ja, logga ut";
            case 15: return "\u0e43\u0e0a\u0e48 \u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e23\u0e30\u0e1a\u0e1a";
            case 16: return "Evet, \u00e7\u0131k\u0131\u015f yap";
            case 17: return "\u0422\u0430\u043a, \u0432\u0438\u0439\u0442\u0438";
            case 18: return "\u062c\u06cc \u06c1\u0627\u06ba\u060c \u0644\u0627\u06af \u0622\u0624\u0679 \u06a9\u0631\u06cc\u06ba";
            case 0:
            default: return "Yes, log out";
        }
    }

    /**
     * Returns the two-sentence instruction about adding documents. Trailing punctuation is not
     * uniform: cases 4, 7, 11 and 17 end with a period while the default and most others do not.
     * Code that appends text after this string cannot rely on a closing full stop being present.
     */
    @Override
    public String getRequiredDocumentsHint() {
        switch (localeIndex) {
            case 1: return "Add all required documents. Confirm they are valid and up to date";
            case 2: return "Add all required documents. Confirm they are valid and up to date";
            case 3: return "Add all required documents. Confirm they are valid and up to date";
            case 4: return "Dodaj wszystkie wymagane dokumenty. Sprawd\u017a, czy s\u0105 wa\u017cne i aktualne.";
            case 5: return "Anexe todos os documentos necess\u00e1rios. Confirme se eles s\u00e3o v\u00e1lidos e est\u00e3o atualizados";
            case 6: return "Adicione todos os documentos necess\u00e1rios. Confirme se s\u00e3o v\u00e1lidos e se est\u00e3o atualizados";
            case 7: return "Ad\u0103uga\u021bi toate documentele necesare. Confirma\u021bi c\u0103 sunt valabile \u0219i actualizate.";
            case 8: return "\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0432\u0441\u0435 \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0435 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u044b. \u0423\u0431\u0435\u0434\u0438\u0442\u0435\u0441\u044c, \u0447\u0442\u043e \u043e\u043d\u0438 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 \u0438 \u0430\u043a\u0442\u0443\u0430\u043b\u044c\u043d\u044b\u0435";
            case 9: return "Dodajte sva potrebna dokumenta. Potvrdite da su va\u017ee\u0107a i a\u017eurna";
            case 10: return "Add all required documents. Confirm they are valid and up to date";
            case 11: return "Pridajte v\u0161etky po\u017eadovan\u00e9 dokumenty. Overte, \u010di s\u00fa platn\u00e9 a aktu\u00e1lne.";
            case 12: return "Ku dar dhammaan dukumeentiyada loo baahan yahay. Xaqiiji inay sax yihiin ooy cusubyihiin";
            case 13: return "Agrega todos los documentos requeridos. Confirma que sean v\u00e1lidos y est\u00e9n actualizados";
            case 14: return "L\u00e4gg till alla obligatoriska dokument. Bekr\u00e4fta att de \u00e4r giltiga och uppdaterade";
            case 15: return "\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e17\u0e35\u0e48\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14 \u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e43\u0e2b\u0e49\u0e41\u0e19\u0e48\u0e43\u0e08\u0e27\u0e48\u0e32 \u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e40\u0e2b\u0e25\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49\u0e41\u0e25\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19";
            case 16: return "T\u00fcm gerekli belgeleri ekleyin. Belgelerin ge\u00e7erli ve g\u00fcncel oldu\u011funu onaylay\u0131n";
            case 17: return "\u0414\u043e\u0434\u0430\u0439\u0442\u0435 \u0432\u0441\u0456 \u043e\u0431\u043e\u0432\u2019\u044f\u0437\u043a\u043e\u0432\u0456 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0438. \u041f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u044c\u0442\u0435, \u0449\u043e \u0432\u043e\u043d\u0438 \u0434\u0456\u0439\u0441\u043d\u0456 \u0439 \u0430\u043a\u0442\u0443\u0430\u043b\u044c\u043d\u0456.";
            case 18: return "\u062a\u0645\u0627\u0645 \u062f\u0631\u06a9\u0627\u0631 \u062f\u0633\u062a\u0627\u0648\u06cc\u0632\u0627\u062a \u0634\u0627\u0645\u0644 \u06a9\u0631\u06cc\u06ba\u06d4 \u062a\u0635\u062f\u06cc\u0642 \u06a9\u0631\u06cc\u06ba \u0648\u06c1 \u062f\u0631\u0633\u062a \u0627\u0648\u0631 \u0627\u067e \u0679\u0648 \u0688\u06cc\u0679 \u06c1\u06cc\u06ba";
            case 0:
            default: return "Add all required documents. Confirm they are valid and up to date";
        }
    }

    /**
     * Returns the label for the country dialling-code field. It is chosen by the stored index with
     * the usual fallback for 0 and out-of-range values. Cases 5 and 6 share one literal, and 1, 2,
     * 3 and 10 share the default.
     */
    @Override
    public String getCountryCodeLabel() {
        switch (localeIndex) {
            case 1: return "Country code";
            case 2: return "Country code";
            case 3: return "Country code";
            case 4: return "Kod kraju";
            case 5: return "C\u00f3digo do pa\u00eds";
            case 6: return "C\u00f3digo do pa\u00eds";
            case 7: return "Codul de \u021bar\u0103";
            case 8: return "\u041a\u043e\u0434 \u0441\u0442\u0440\u0430\u043d\u044b";
            case 9: return "Pozivni broj zemlje";
            case 10: return "Country code";
            case 11: return "K\u00f3d krajiny";
            case 12: return "Koodhka waddanka";
            case 13: return "C\u00f3digo de pa\u00eds";
            case 14: return "Landskod";
            case 15: return "\u0e23\u0e2b\u0e31\u0e2a\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28";
            case 16: return "\u00dclke kodu";
            case 17: return "\u041a\u043e\u0434 \u043a\u0440\u0430\u0457\u043d\u0438";
            case 18: return "\u0645\u0644\u06a9 \u06a9\u0627 \u06a9\u0648\u0688";
            case 0:
            default: return "Country code";
        }
    }

    /**
     * Returns the prompt that invites the user to add a profile photo. The default text covers
     * indices 0, 1, 2, 3 and 10 plus any value outside the listed cases. Cases 5 and 6 differ in
     * verb form here, so each has its own literal.
     */
    @Override
    public String getAddPhotoPrompt() {
        switch (localeIndex) {
            case 1: return "Add a profile photo";
            case 2: return "Add a profile photo";
            case 3: return "Add a profile photo";
            case 4: return "Dodaj zdj\u0119cie profilowe";
            case 5: return "Adicione uma foto de perfil";
            case 6: return "Adicionar uma foto de perfil";
            case 7: return "Ad\u0103uga\u021bi o fotografie de profil";
            case 8: return "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0444\u043e\u0442\u043e \u043f\u0440\u043e\u0444\u0438\u043b\u044f";
            case 9: return "Dodaj fotografiju profila";
            case 10: return "Add a profile photo";
            case 11: return "Pridajte profilov\u00fa fotografiu";
            case 12: return "Ku dar sawir astaaneed";
            case 13: return "A\u00f1ade una foto de perfil";
            case 14: return "L\u00e4gg till en profilbild";
            case 15: return "\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e23\u0e39\u0e1b\u0e42\u0e1b\u0e23\u0e44\u0e1f\u0e25\u0e4c";
            case 16: return "Profil foto\u011fraf\u0131 ekleyin";
            case 17: return "\u0414\u043e\u0434\u0430\u0439\u0442\u0435 \u0444\u043e\u0442\u043e \u043f\u0440\u043e\u0444\u0456\u043b\u044e";
            case 18: return "\u067e\u0631\u0648\u0641\u0627\u0626\u0644 \u06a9\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0634\u0627\u0645\u0644 \u06a9\u0631\u06cc\u06ba";
            case 0:
            default: return "Add a profile photo";
        }
    }

    /**
     * Returns the caption for opening the current photo. Cases 5, 6 and 13 hold identical text,
     * and 1, 2, 3 and 10 match the default "View photo". All other listed indices return their own
     * literal.
     */
    @Override
    public String getViewPhotoLabel() {
        switch (localeIndex) {
            case 1: return "View photo";
            case 2: return "View photo";
            case 3: return "View photo";
            case 4: return "Wy\u015bwietl zdj\u0119cie";
            case 5: return "Ver foto";
            case 6: return "Ver foto";
            case 7: return "Vizualiza\u021bi fotografia";
            case 8: return "\u041f\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0444\u043e\u0442\u043e";
            case 9: return "Prika\u017ei fotografiju";
            case 10: return "View photo";
            case 11: return "Zobrazi\u0165 fotografiu";
            case 12: return "Fiiri sawirka";
            case 13: return "Ver foto";
            case 14: return "Visa foto";
            case 15: return "\u0e14\u0e39\u0e23\u0e39\u0e1b";
            case 16: return "Foto\u011fraf\u0131 g\u00f6r\u00fcnt\u00fcle";
            case 17: return "\u041f\u0435\u0440\u0435\u0433\u043b\u044f\u043d\u0443\u0442\u0438 \u0444\u043e\u0442\u043e";
            case 18: return "\u062a\u0635\u0648\u06cc\u0631 \u062f\u06cc\u06a9\u06be\u06cc\u06ba";
            case 0:
            default: return "View photo";
        }
    }

    /**
     * Returns the caption for changing the profile photo. Cases 5, 6 and 13 return the same
     * literal, and the default "Edit profile photo" also covers 0, 1, 2, 3, 10 and unlisted
     * indices.
     */
    @Override
    public String getEditPhotoLabel() {
        switch (localeIndex) {
            case 1: return "Edit profile photo";
            case 2: return "Edit profile photo";
            case 3: return "Edit profile photo";
            case 4: return "Edytuj zdj\u0119cie profilowe";
            case 5: return "Editar foto de perfil";
            case 6: return "Editar foto de perfil";
            case 7: return "Edita\u021bi fotografia de profil";
            case 8: return "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0444\u043e\u0442\u043e \u043f\u0440\u043e\u0444\u0438\u043b\u044f";
            case 9: return "Uredi fotografiju profila";
            case 10: return "Edit profile photo";
            case 11: return "Upravi\u0165 profilov\u00fa fotografiu";
            case 12: return "Tafatir sawirka astaanta";
            case 13: return "Editar foto de perfil";
            case 14: return "Redigera profilbild";
            case 15: return "\u0e41\u0e01\u0e49\u0e44\u0e02\u0e23\u0e39\u0e1b\u0e42\u0e1b\u0e23\u0e44\u0e1f\u0e25\u0e4c";
            case 16: return "Profil foto\u011fraf\u0131n\u0131 d\u00fczenleyin";
            case 17: return "\u0412\u0456\u0434\u0440\u0435\u0434\u0430\u0433\u0443\u0439\u0442\u0435 \u0444\u043e\u0442\u043e \u043f\u0440\u043e\u0444\u0456\u043b\u044e";
            case 18: return "\u067e\u0631\u0648\u0641\u0627\u0626\u0644 \u06a9\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0645\u06cc\u06ba \u062a\u0631\u0645\u06cc\u0645 \u06a9\u0631\u06cc\u06ba";
            case 0:
            default: return "Edit profile photo";
        }
    }

    /**
     * Returns the heading for the personal information section. Cases 5 and 6 differ here in
     * singular versus plural wording, so an index that matches its neighbour in one getter may not
     * match it in another. Out-of-range indices get "Personal info".
     */
    @Override
    public String getPersonalInfoLabel() {
        switch (localeIndex) {
            case 1: return "Personal info";
            case 2: return "Personal info";
            case 3: return "Personal info";
            case 4: return "Dane osobowe";
            case 5: return "Informa\u00e7\u00e3o pessoal";
            case 6: return "Informa\u00e7\u00f5es pessoais";
            case 7: return "Informa\u021bii personale";
            case 8: return "\u041b\u0438\u0447\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435";
            case 9: return "Li\u010dni podaci";
            case 10: return "Personal info";
            case 11: return "Osobn\u00e9 \u00fadaje";
            case 12: return "Macluumaadka shakhsiga";
            case 13: return "Datos personales";
            case 14: return "Personuppgifter";
            case 15: return "\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e38\u0e04\u0e04\u0e25";
            case 16: return "Ki\u015fisel bilgiler";
            case 17: return "\u041e\u0441\u043e\u0431\u0438\u0441\u0442\u0456 \u0432\u0456\u0434\u043e\u043c\u043e\u0441\u0442\u0456";
            case 18: return "\u0630\u0627\u062a\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a";
            case 0:
            default: return "Personal info";
        }
    }

    /**
     * Returns the label for a document's expiration date field. Each index 4 to 18 except 10 maps
     * to its own literal, and cases 5 and 6 use different words. 0, 1, 2, 3, 10 and anything
     * unlisted return "Expiration date".
     */
    @Override
    public String getExpirationDateLabel() {
        switch (localeIndex) {
            case 1: return "Expiration date";
            case 2: return "Expiration date";
            case 3: return "Expiration date";
            case 4: return "Data wyga\u015bni\u0119cia";
            case 5: return "Data de vencimento";
            case 6: return "Data de validade";
            case 7: return "Data expir\u0103rii";
            case 8: return "\u0421\u0440\u043e\u043a \u0438\u0441\u0442\u0435\u0447\u0435\u043d\u0438\u044f";
            case 9: return "Datum isteka";
            case 10: return "Expiration date";
            case 11: return "D\u00e1tum platnosti";
            case 12: return "Taariikhda uu dhacayo";
            case 13: return "Fecha de expiraci\u00f3n";
            case 14: return "F\u00f6rfallodatum";
            case 15: return "\u0e27\u0e31\u0e19\u0e2b\u0e21\u0e14\u0e2d\u0e32\u0e22\u0e38";
            case 16: return "Biti\u015f tarihi";
            case 17: return "\u0422\u0435\u0440\u043c\u0456\u043d \u0434\u0456\u0457";
            case 18: return "\u0632\u0627\u0626\u062f \u0627\u0644\u0645\u06cc\u0639\u0627\u062f \u06c1\u0648\u0646\u06d2 \u06a9\u06cc \u062a\u0627\u0631\u06cc\u062e";
            case 0:
            default: return "Expiration date";
        }
    }

    /**
     * Returns the caption of the control that resets a date or time value to the current moment.
     * Only the caption comes from here; no clock is read in this class. Cases 5 and 6 differ, and
     * unlisted indices get "Reset to now".
     */
    @Override
    public String getResetToNowLabel() {
        switch (localeIndex) {
            case 1: return "Reset to now";
            case 2: return "Reset to now";
            case 3: return "Reset to now";
            case 4: return "Zresetuj na teraz";
            case 5: return "Voltar ao presente";
            case 6: return "Repor para agora";
            case 7: return "Reseta\u021bi la acum";
            case 8: return "\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0434\u043e \u0442\u0435\u043a\u0443\u0449\u0435\u0433\u043e";
            case 9: return "Resetuj na sada";
            case 10: return "Reset to now";
            case 11: return "Obnovi\u0165 na teraz";
            case 12: return "Dib ugu celi waqti xaadirka";
            case 13: return "Usar hora actual";
            case 14: return "\u00c5terst\u00e4ll till nu";
            case 15: return "\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e27\u0e25\u0e32\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19";
            case 16: return "\u015eu anki zamana s\u0131f\u0131rla";
            case 17: return "\u0421\u043a\u0438\u043d\u0443\u0442\u0438 \u0434\u043e \u043f\u043e\u0442\u043e\u0447\u043d\u043e\u0433\u043e";
            case 18: return "\u0627\u0628\u06be\u06cc \u067e\u0631 \u0631\u06cc \u0633\u06cc\u0679 \u06a9\u0631\u06cc\u06ba";
            case 0:
            default: return "Reset to now";
        }
    }

    /**
     * Returns display text for a month/year field, not a pattern that anything in this class
     * parses. Its length is not fixed: the default "MM/YY" is 5 characters, while case 12 returns
     * 9 characters. An input mask or field width keyed to this string cannot assume five
     * characters. Cases 1, 2, 3, 10 and 18 all return "MM/YY", the same as the default.
     */
    @Override
    public String getCardDatePlaceholder() {
        switch (localeIndex) {
            case 1: return "MM/YY";
            case 2: return "MM/YY";
            case 3: return "MM/YY";
            case 4: return "MM/RR";
            case 5: return "MM/AA";
            case 6: return "MM/AA";
            case 7: return "LL/AA";
            case 8: return "\u041c\u041c/\u0413\u0413";
            case 9: return "MM/GG";
            case 10: return "MM/YY";
            case 11: return "MM/RR";
            case 12: return "BIL/SANAD";
            case 13: return "MM/AA";
            case 14: return "MM/\u00c5\u00c5";
            case 15: return "\u0e14\u0e14/\u0e1b\u0e1b";
            case 16: return "AA/YY";
            case 17: return "\u041c\u041c/\u0420\u0420";
            case 18: return "MM/YY";
            case 0:
            default: return "MM/YY";
        }
    }

    /**
     * Returns the instruction to type a code into the field below, worded as a follow-up to an
     * earlier yes/no question. Cases 5 and 6 share one literal, and 0, 1, 2, 3, 10 and unlisted
     * indices return the default English sentence.
     */
    @Override
    public String getCodeEntryHint() {
        switch (localeIndex) {
            case 1: return "If yes, enter this code into the field below.";
            case 2: return "If yes, enter this code into the field below.";
            case 3: return "If yes, enter this code into the field below.";
            case 4: return "Je\u015bli tak, wpisz ten kod w polu poni\u017cej.";
            case 5: return "Se sim, introduza este c\u00f3digo no campo abaixo.";
            case 6: return "Se sim, introduza este c\u00f3digo no campo abaixo.";
            case 7: return "Dac\u0103 da, introduce\u021bi acest cod \u00een c\u00e2mpul de mai jos.";
            case 8: return "\u0415\u0441\u043b\u0438 \u0434\u0430, \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u044d\u0442\u043e\u0442 \u043a\u043e\u0434 \u0432 \u043f\u043e\u043b\u0435 \u043d\u0438\u0436\u0435.";
            case 9: return "Ako jeste, unesite ovaj kod u polje ispod.";
            case 10: return "If yes, enter this code into the field below.";
            case 11: return "Ak \u00e1no, zadajte tento k\u00f3d do po\u013ea ni\u017e\u0161ie.";
            case 12: return "Hadday haa tahay, geli lambarkan meesha hoose.";
            case 13: return "Si es afirmativo, ingrese este c\u00f3digo en el campo debajo.";
            case 14: return "Om ja, skriv denna kod i f\u00e4ltet nedan.";
            case 15: return "\u0e2b\u0e32\u0e01\u0e41\u0e19\u0e48\u0e43\u0e08 \u0e01\u0e23\u0e2d\u0e01\u0e23\u0e2b\u0e31\u0e2a\u0e19\u0e35\u0e49\u0e43\u0e19\u0e0a\u0e48\u0e2d\u0e07\u0e14\u0e49\u0e32\u0e19\u0e25\u0e48\u0e32\u0e07";
            case 16: return "Evet ise, bu kodu a\u015fa\u011f\u0131daki alana girin.";
            case 17: return "\u042f\u043a\u0449\u043e \u0442\u0430\u043a, \u0432\u0432\u0435\u0434\u0456\u0442\u044c \u0446\u0435\u0439 \u043a\u043e\u0434 \u0443 \u043f\u043e\u043b\u0435 \u043d\u0438\u0436\u0447\u0435.";
            case 18: return "\u0627\u06af\u0631 \u06c1\u0627\u06ba\u060c \u062a\u0648 \u06cc\u06c1 \u06a9\u0648\u0688 \u0646\u06cc\u0686\u06d2 \u062f\u0626\u06d2 \u06af\u0626\u06d2 \u0641\u06cc\u0644\u0688 \u0645\u06cc\u06ba \u062f\u0631\u062c \u06a9\u0631\u06cc\u06ba\u06d4";
            case 0:
            default: return "If yes, enter this code into the field below.";
        }
    }

    /**
     * Builds the notice that a verification code was already sent, inserting timeLabel verbatim.
     * No formatting happens here, so the caller supplies the time already formatted. With the
     * default branch and "10:30" the result begins "The verification code has already been sent at
     * 10:30." and continues with the device-check sentence. A null timeLabel is concatenated as
     * the text "null", as Java string concatenation does.
     */
    @Override
    public String getCodeSentMessage(String timeLabel) {
        // Where timeLabel lands differs per case. Most cases follow it with ". ", cases 15 and 18
        // follow it with a space and more words, and case 16 puts ": " before it. A caller cannot
        // assume the time is the last token of the first sentence. Cases 1, 2, 3 and 10 build the
        // same string as the default.
        switch (localeIndex) {
            case 1: return "The verification code has already been sent at " + timeLabel + ". Please check your device for code verification";
            case 2: return "The verification code has already been sent at " + timeLabel + ". Please check your device for code verification";
            case 3: return "The verification code has already been sent at " + timeLabel + ". Please check your device for code verification";
            case 4: return "Kod weryfikacyjny zosta\u0142 ju\u017c wys\u0142any o " + timeLabel + ". Sprawd\u017a swoje urz\u0105dzenie pod k\u0105tem weryfikacji kodu";
            case 5: return "O c\u00f3digo de verifica\u00e7\u00e3o j\u00e1 foi enviado para " + timeLabel + ". Verifique seu dispositivo para confirma\u00e7\u00e3o do c\u00f3digo.";
            case 6: return "O c\u00f3digo de verifica\u00e7\u00e3o j\u00e1 foi enviado para " + timeLabel + ". Verifique o c\u00f3digo de verifica\u00e7\u00e3o no seu dispositivo";
            case 7: return "Codul de verificare a fost deja trimis la " + timeLabel + ". Verifica\u021bi codul de verificare al dispozitivului dumneavoastr\u0103";
            case 8: return "\u041a\u043e\u0434 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f \u0431\u044b\u043b \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u0432 " + timeLabel + ". \u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0432\u0430\u0448\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e.";
            case 9: return "Verifikacioni kod je ve\u0107 poslat u " + timeLabel + ". Proverite svoj ure\u0111aj radi verifikacije koda";
            case 10: return "The verification code has already been sent at " + timeLabel + ". Please check your device for code verification";
            case 11: return "Overovac\u00ed k\u00f3d u\u017e bol odoslan\u00fd o " + timeLabel + ". Skontrolujte, \u010di m\u00e1te overovac\u00ed k\u00f3d na zariaden\u00ed.";
            case 12: return "Koodhka xaqiijinta ayaa hore la so dire " + timeLabel + ". Fadlan ka hubi alaadaada koodhka xaqiijinta.";
            case 13: return "El c\u00f3digo de verificaci\u00f3n ya se envi\u00f3 a las " + timeLabel + ". Revisa tu dispositivo para verificarlo";
            case 14: return "Verifieringskoden skickades redan kl. " + timeLabel + ". Kontrollera enheten f\u00f6r kodverifiering";
            case 15: return "\u0e2a\u0e48\u0e07\u0e23\u0e2b\u0e31\u0e2a\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e44\u0e1b\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27\u0e40\u0e21\u0e37\u0e48\u0e2d " + timeLabel + " \u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e23\u0e2b\u0e31\u0e2a\u0e22\u0e37\u0e19\u0e22\u0e31\u0e19\u0e17\u0e35\u0e48\u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13";
            case 16: return "Do\u011frulama kodu \u015fu saatte zaten g\u00f6nderildi: " + timeLabel + ". Kod do\u011frulamas\u0131 i\u00e7in l\u00fctfen cihaz\u0131n\u0131z\u0131 kontrol edin";
            case 17: return "\u041a\u043e\u0434 \u043f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u0436\u0435\u043d\u043d\u044f \u0432\u0436\u0435 \u043d\u0430\u0434\u0456\u0441\u043b\u0430\u043d\u043e \u043e " + timeLabel + ". \u041f\u0435\u0440\u0435\u0432\u0456\u0440\u0442\u0435 \u0441\u0432\u0456\u0439 \u043f\u0440\u0438\u0441\u0442\u0440\u0456\u0439.";
            case 18: return "\u062a\u0635\u062f\u06cc\u0642\u06cc \u06a9\u0648\u0688 \u067e\u06c1\u0644\u06d2 \u06c1\u06cc " + timeLabel + " \u0628\u062c\u06d2 \u0628\u06be\u06cc\u062c \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2\u06d4 \u0628\u0631\u0627\u06c1 \u06a9\u0631\u0645 \u06a9\u0648\u0688 \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0627\u067e\u0646\u06cc \u0688\u06cc\u0648\u0627\u0626\u0633 \u06a9\u06cc \u067e\u0691\u062a\u0627\u0644 \u06a9\u0631\u06cc\u06ba";
            case 0:
            default: return "The verification code has already been sent at " + timeLabel + ". Please check your device for code verification";
        }
    }
}
