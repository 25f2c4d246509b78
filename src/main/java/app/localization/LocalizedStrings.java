/*
 * Supplies the on-screen text for profile, document, verification-code and log-out screens in one
 * of several languages, picked by an integer fixed at construction. Every getter switches on that
 * one index over cases 0 through 28 and returns a literal string. Any other value, negatives
 * included, falls to the default branch, which returns the English wording. In every getter,
 * indices 1, 5, 11, 15, 18 and 24 return that same English wording. Only getCodeSentMessage takes
 * input, splicing the caller's time text into its sentence; the object holds no other state, so
 * calls can come in any order.
 */
package app.localization;

public final class LocalizedStrings implements ProfileStrings {
    /**
     * Selects the language row in every switch below. It is public and final, so callers can read
     * it but it never changes after construction, and one instance always answers in the same
     * language. No range check is made, so a bad value gives English text instead of an error.
     */
    public final int languageIndex;

    /**
     * Stores the index exactly as given, without validation. For example, new LocalizedStrings(14)
     * makes every getter return its case 14 text, while new LocalizedStrings(29) or new
     * LocalizedStrings(-1) matches no case, so every getter returns its default English string.
     */
    public LocalizedStrings(int languageIndex) {
        this.languageIndex = languageIndex;
    }

    /**
     * Returns the label on the button that confirms logging out. Like every getter here, it is a
     * pure lookup: it reads only languageIndex, caches nothing and has no side effects, so
     * repeated calls give equal strings.
     */
    @Override
    public final String getLogOutConfirmLabel() {
        // Each case returns at once, so no case falls through into the next; the order of the
        // cases has no effect on which string is chosen.
        switch (languageIndex) {
            // Case constants run 0 to 28 in the same order in every getter, so a given index
            // selects the same row of translations throughout the class.
            case 0: return "Po, dil";
            // Index 1 holds the English text that the default branch repeats. This holds in every
            // getter.
            case 1: return "Yes, log out";
            case 2: return "نعم، تسجيل الخروج";
            case 3: return "Да, излез от профила";
            case 4: return "ဟုတ်ကဲ့၊ ထွက်ရန်";
            case 5: return "Yes, log out";
            case 6: return "是的，登出";
            case 7: return "Da, odjavi se";
            case 8: return "Ano, odhlásit se";
            case 9: return "Ja, log ud";
            case 10: return "Ja, afmelden";
            case 11: return "Yes, log out";
            case 12: return "Jah, logi välja";
            case 13: return "Kyllä, kirjaudu ulos";
            case 14: return "Oui, se déconnecter";
            case 15: return "Yes, log out";
            case 16: return "Ja, abmelden";
            case 17: return "Ναι, αποσύνδεση";
            case 18: return "Yes, log out";
            case 19: return "Igen, kijelentkezem";
            case 20: return "Já, skrá út";
            case 21: return "Ya, keluar";
            case 22: return "Sì, disconnetti";
            case 23: return "はい、ログアウトします";
            case 24: return "Yes, log out";
            case 25: return "Yego, gusohoka";
            case 26: return "네, 로그아웃하기";
            case 27: return "Jā, iziet";
            case 28: return "Taip, išsiregistruoti";
            // Reached for every index outside 0..28. Its text is the same as cases 1, 5, 11, 15,
            // 18 and 24, so changing the English label means editing all seven places to keep them
            // equal.
            default: return "Yes, log out";
        }
    }

    /**
     * Returns the instruction shown with a document list, asking for every required document and
     * confirming it is valid and current. The text is returned whole; nothing here counts or names
     * the documents.
     */
    @Override
    public final String getDocumentsHint() {
        switch (languageIndex) {
            case 0: return "Shtoni të gjitha dokumentet e kërkuara. Konfirmoni që janë të vlefshme dhe të përditësuara.";
            case 1: return "Add all required documents. Confirm they are valid and up to date";
            case 2: return "\u0623\u0636\u0650\u0641 \u0643\u0644 \u0627\u0644\u0645\u0633\u062a\u0646\u062f\u0627\u062a \u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629. \u0648\u062a\u0623\u0643\u0651\u064e\u062f \u0645\u0646 \u0623\u0646\u0647\u0627 \u0635\u0627\u0644\u062d\u0629 \u0648\u0645\u064f\u062d\u062f\u0651\u064e\u062b\u0629";
            case 3: return "Добавете всички необходими документи. Потвърдете, че са валидни и актуални.";
            case 4: return "လိုအပ်သော စာရွက်စာတမ်းအားလုံးကို ထည့်ပါ။ ၎င်းတို့သည် မှန်ကန်ပြီး အပ်ဒိတ်ဖြစ်ကြောင်း အတည်ပြုပါ။";
            case 5: return "Add all required documents. Confirm they are valid and up to date";
            case 6: return "請新增所有必要文件，並確認文件皆有效且最新的版本";
            case 7: return "Dodajte sve potrebne dokumente. Potvrdite jesu li valjani i ažurni";
            case 8: return "Přidejte všechny požadované dokumenty. Ověřte, že jsou platné a aktuální";
            case 9: return "Tilføj alle nødvendige dokumenter. Bekræft, at de er gyldige og opdaterede.";
            case 10: return "Voeg alle vereiste documenten toe. Bevestig dat ze geldig en actueel zijn";
            case 11: return "Add all required documents. Confirm they are valid and up to date";
            case 12: return "Lisa kõik nõutavad dokumendid. Kontrolli, et need oleks kehtivad ja ajakohased";
            case 13: return "Lisää kaikki vaaditut asiakirjat. Vahvista, että ne ovat voimassa ja ajan tasalla.";
            case 14: return "Veuillez joindre tous les documents requis. Assurez-vous qu'ils sont valides et à jour.";
            case 15: return "Add all required documents. Confirm they are valid and up to date";
            case 16: return "Fügen Sie alle erforderlichen Dokumente hinzu. Bestätigen Sie, dass sie gültig und auf dem neuesten Stand sind";
            case 17: return "Προσθέστε όλα τα απαιτούμενα έγγραφα. Επιβεβαιώστε ότι είναι έγκυρα και ενημερωμένα";
            case 18: return "Add all required documents. Confirm they are valid and up to date";
            case 19: return "Add meg az összes szükséges dokumentumot. Győződj meg arról, hogy érvényesek és naprakészek.";
            case 20: return "Bættu við öllum nauðsynlegum skjölum. Staðfestu að þau séu gild og uppfærð";
            case 21: return "Tambahkan semua dokumen yang diperlukan. Konfirmasikan bahwa dokumen-dokumen tersebut valid dan terbaru";
            case 22: return "Aggiungi tutti i documenti richiesti. Conferma che siano validi e aggiornati";
            case 23: return "必要な書類をすべて追加してください。それらが有効で最新であることを確認してください。";
            case 24: return "Add all required documents. Confirm they are valid and up to date";
            case 25: return "Kongeraho inyandiko zisabwa zose. Kwemeza ko zifite agaciro kandi zijyanye n'igihe";
            case 26: return "모든 필수 문서를 추가하세요. 유효하며 최신 상태인지 확인하세요.";
            case 27: return "Pievienojiet visus nepieciešamos dokumentus. Pārbaudiet, vai tie ir derīgi un aktuāli.";
            case 28: return "Pridėkite visus reikiamus dokumentus. Patvirtinkite, kad jie galioja ir yra atnaujinti.";
            // Same English sentence as case 1. Like case 1, and unlike several translations, it
            // has no final full stop, so any punctuation the caller appends behaves the same for
            // both.
            default: return "Add all required documents. Confirm they are valid and up to date";
        }
    }

    /**
     * Returns the message saying a photo is required before the profile can be confirmed. It is
     * plain text; whether a photo exists is not checked here.
     */
    @Override
    public final String getPhotoRequiredMessage() {
        switch (languageIndex) {
            case 0: return "Kërkohet foto për konfirmimin e profilit";
            case 1: return "Photo required for profile confirmation";
            case 2: return "الصورة مطلوبة لتأكيد الملف التعريفي";
            case 3: return "Необходима е снимка за потвърждение на профила.";
            // Escaped form again; it yields ordinary characters at run time, exactly as a literal
            // would.
            case 4: return "\u1015\u101b\u102d\u102f\u1016\u102d\u102f\u1004\u103a\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1001\u103b\u1000\u103a\u1021\u1010\u103d\u1000\u103a \u1013\u102c\u1010\u103a\u1015\u102f\u1036\u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u101e\u100a\u103a";
            case 5: return "Photo required for profile confirmation";
            case 6: return "需要照片以確認個人資料";
            case 7: return "Fotografija je obavezna za potvrdu profila";
            case 8: return "Pro potvrzení profilu je vyžadována fotka";
            case 9: return "Foto påkrævet til profilbekræftelse";
            case 10: return "Foto vereist voor bevestiging van profiel";
            case 11: return "Photo required for profile confirmation";
            case 12: return "Profiili kinnitamiseks on vajalik foto";
            case 13: return "Valokuva vaaditaan profiilin vahvistamiseksi";
            case 14: return "Photo requise pour la confirmation du profil";
            case 15: return "Photo required for profile confirmation";
            case 16: return "Foto für die Profilbestätigung erforderlich";
            case 17: return "Απαιτείται φωτογραφία για την επιβεβαίωση του προφίλ";
            case 18: return "Photo required for profile confirmation";
            case 19: return "Fotó szükséges a profil megerősítéséhez";
            case 20: return "Mynd er nauðsynleg til að staðfesta prófíl";
            case 21: return "Foto diperlukan untuk konfirmasi profil";
            case 22: return "La foto è obbligatoria per la conferma del profilo";
            case 23: return "プロフィール確認のための写真が必要です。";
            case 24: return "Photo required for profile confirmation";
            case 25: return "Ifoto ni ngombwa mu kwemeza umwirondoro";
            case 26: return "프로필 확인을 위한 사진이 필요합니다.";
            case 27: return "Profila apstiprināšanai nepieciešams foto";
            case 28: return "Nuotrauka būtina pateikti profiliui patvirtinti";
            // Fallback for out-of-range indices; identical to case 1.
            default: return "Photo required for profile confirmation";
        }
    }

    /**
     * Builds the notice that a verification code was already sent, inserting time unchanged with
     * string concatenation. The text is neither formatted nor checked, so the caller picks its
     * form. By Java's concatenation rules, a null time shows as the four letters null inside the
     * sentence, and an empty string leaves a gap. For example, index 1 with time "10:42" gives
     * "The verification code has already been sent at 10:42. Please check your device for code
     * verification".
     */
    @Override
    public final String getCodeSentMessage(String time) {
        // Where time goes differs by language. For index 16 it sits mid-sentence before
        // "gesendet", and for index 23 it is joined to the words around it with no spaces. Callers
        // must not assume the time comes last or has spaces around it.
        switch (languageIndex) {
            case 0: return "Kodi i verifikimit është dërguar tashmë në " + time + ". Ju lutemi kontrolloni pajisjen tuaj për verifikimin e kodit";
            case 1: return "The verification code has already been sent at " + time + ". Please check your device for code verification";
            // Escaped text on both sides of time is joined at run time just like plain literals,
            // so the caller's time appears between the two halves unchanged.
            case 2: return "\u062a\u0645 \u0628\u0627\u0644\u0641\u0639\u0644 \u0625\u0631\u0633\u0627\u0644 \u0631\u0645\u0632 \u0627\u0644\u062a\u062d\u0642\u0651\u064f\u0642 \u0641\u064a " + time + ". \u064a\u064f\u0631\u062c\u0649 \u0627\u0644\u062a\u062d\u0642\u0651\u064f\u0642 \u0645\u0646 \u062c\u0647\u0627\u0632\u0643 \u0644\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u064a\u0647.";
            case 3: return "Кодът за потвърждение вече е изпратен в " + time + ". Моля, проверете устройството си за потвърждението на кода.";
            // The part before time is escaped and the part after it is literal text. Both compile
            // to ordinary characters, so the concatenation works as in every other case.
            case 4: return "\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u1000\u102f\u1012\u103a\u1000\u102d\u102f \u1015\u1031\u1038\u1015\u102d\u102f\u1037\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e " + time + "။ ကုဒ်အတည်ပြုချက်အတွက် သင့်စက်ကို စစ်ဆေးပါ။";
            case 5: return "The verification code has already been sent at " + time + ". Please check your device for code verification";
            case 6: return "驗證碼已傳送至 " + time + "。請在您的裝置上檢查驗證碼";
            case 7: return "Verifikacijski kod već je poslan u " + time + ". Provjerite svoj uređaj za potvrdu koda.";
            case 8: return "Ověřovací kód už byl odeslán v " + time + ". Zkontrolujte prosím své zařízení a dokončete ověření kódu";
            case 9: return "Bekræftelseskoden er allerede sendt kl. " + time + ". Tjek din enhed for at bekræfte koden";
            case 10: return "De verificatiecode is al gestuurd om " + time + ". Controleer je apparaat voor codeverificatie";
            case 11: return "The verification code has already been sent at " + time + ". Please check your device for code verification";
            case 12: return "Kinnituskood on juba saadetud " + time + ". Palun kontrolli, kas sõnum kinnitamise koodiga on laekunud";
            case 13: return "Vahvistuskoodi on jo lähetetty klo " + time + ". Tarkista laitteesi koodin vahvistamista varten.";
            case 14: return "Le code de vérification a déjà été envoyé à " + time + ". Veuillez consulter votre appareil pour obtenir le code.";
            case 15: return "The verification code has already been sent at " + time + ". Please check your device for code verification";
            case 16: return "Der Verifizierungscode wurde bereits an " + time + " gesendet. Bitte prüfen Sie Ihr Gerät auf Code-Verifizierung";
            case 17: return "Ο κωδικός επαλήθευσης έχει ήδη σταλεί στη διεύθυνση " + time + ". Ελέγξτε τη συσκευή σας για τον κωδικό επαλήθευσης";
            case 18: return "The verification code has already been sent at " + time + ". Please check your device for code verification";
            case 19: return "A hitelesítőkódot már elküldtük ekkor: " + time + ". Ellenőrizd az eszközödön a kódos hitelesítést.";
            case 20: return "Staðfestingarkóðinn hefur þegar verið sendur klukkan " + time + ". Vinsamlegast athugið tækið þitt til að staðfesta með kóða";
            case 21: return "Kode verifikasi telah terkirim pada pukul " + time + ". Periksalah kode verifikasi di perangkat Anda";
            case 22: return "Il codice di verifica è già stato inviato alle " + time + ". Controlla il dispositivo per ottenere il codice di verifica";
            case 23: return "確認コードは" + time + "にすでに送信されました。デバイスでコードを確認してください。";
            case 24: return "The verification code has already been sent at " + time + ". Please check your device for code verification";
            case 25: return "Kode y'igenzura yamaze koherrezwa saa " + time + ". Reba igikoresho cyawe urebemo kode y'igenzura";
            case 26: return "인증 코드는 이미 " + time + "에 발송되었습니다. 기기에서 인증 코드를 확인해 주세요.";
            case 27: return "Verifikācijas kods jau tika nosūtīts " + time + ". Meklējiet verifikācijas kodu savā ierīcē";
            case 28: return "Patvirtinimo kodas jau išsiųstas " + time + ". Patikrinkite, ar į savo įrenginį gavote kodo patvirtinimą.";
            // Default path for any index outside 0..28. Time is spliced in the same way as in case
            // 1, so an unknown language still shows the caller's time.
            default: return "The verification code has already been sent at " + time + ". Please check your device for code verification";
        }
    }

    /**
     * Returns the prompt to type a code into the field below, phrased as a follow-up to an earlier
     * yes. It takes no argument, so the code itself is not part of this string.
     */
    @Override
    public final String getCodeEntryHint() {
        switch (languageIndex) {
            case 0: return "Nëse po, futni këtë kod në fushën më poshtë.";
            case 1: return "If yes, enter this code into the field below.";
            case 2: return "إذا كانت الإجابة نعم، فأدخل هذا الرمز في الحقل أدناه.";
            case 3: return "Ако да, въведи този код в полето по-долу.";
            // Escaped literal; it compiles to the same characters a literal would and returns a
            // single fixed sentence.
            case 4: return "\u101f\u102f\u1010\u103a\u1015\u102b\u1000 \u1021\u1031\u102c\u1000\u103a\u1015\u102b\u1021\u1000\u103d\u1000\u103a\u1011\u1032\u101e\u102d\u102f\u1037 \u1024\u1000\u102f\u1012\u103a\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u1015\u102b\u104b";
            case 5: return "If yes, enter this code into the field below.";
            case 6: return "如是，請在下方欄位輸入此代碼。";
            case 7: return "Ako jeste, unesite ovaj kod u polje ispod.";
            case 8: return "Pokud ano, zadejte tento kód do pole níže.";
            case 9: return "Hvis ja, indtast denne kode i feltet nedenunder.";
            case 10: return "Als ja, vul deze code in het veld hieronder in.";
            case 11: return "If yes, enter this code into the field below.";
            case 12: return "Kui jah, siis sisestage see kood allpool olevale väljale.";
            case 13: return "Jos olet varma, syötä tämä koodi alla olevaan kenttään";
            case 14: return "Si oui, entrez ce code dans le champ ci-dessous.";
            case 15: return "If yes, enter this code into the field below.";
            case 16: return "Wenn Ja, gebe diesen Code ein in dem Feld unten.";
            case 17: return "Αν ναι, εισάγετε τον κωδικό στο παρακάτω πεδίο.";
            case 18: return "If yes, enter this code into the field below.";
            case 19: return "Ha igen, írd be ezt a kódot az alábbi mezőbe.";
            case 20: return "Ef já,settu þennann kóða inn";
            case 21: return "Jika ya, masukkan kode ini ke kotak di bawah.";
            case 22: return "Se sì, inserisci questo codice nel campo sottostante.";
            case 23: return "はい」の場合、このコードを下の欄に入力してください。";
            case 24: return "If yes, enter this code into the field below.";
            case 25: return "Niba ari yego, andika iyi kode mu mwanya ukurikira.";
            case 26: return "예, 이 코드를 아래 필드에 입력하십시오.";
            case 27: return "Ja jā, ievadiet šo kodu zemāk.";
            case 28: return "Jei tikrai norite atlikti šį veiksmą, įveskite pateiktą kodą į toliau esantį lauką.";
            // Fallback for indices outside 0..28, matching case 1 word for word.
            default: return "If yes, enter this code into the field below.";
        }
    }

    /**
     * Returns the label for the action that resets a value to the current moment. Only the label
     * text is supplied; no clock is read and no time is computed here.
     */
    @Override
    public final String getResetToNowLabel() {
        switch (languageIndex) {
            case 0: return "Rivendos në tani";
            case 1: return "Reset to now";
            case 2: return "إعادة التعيين إلى \"الآن\"";
            case 3: return "Нулиране до сега";
            // Written as escapes; the returned label is ordinary text, the same as if typed
            // literally.
            case 4: return "\u101a\u1001\u102f\u101e\u102d\u102f\u1037 \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b";
            case 5: return "Reset to now";
            case 6: return "重設為現在";
            case 7: return "Promijeni na sada";
            case 8: return "Obnovit na aktuální čas";
            case 9: return "Nulstil til nu";
            case 10: return "Resetten naar nu";
            case 11: return "Reset to now";
            case 12: return "Lähtesta praegusele hetkele";
            case 13: return "Nollaa nykyhetkeen";
            case 14: return "Réinitialiser à maintenant";
            case 15: return "Reset to now";
            case 16: return "Zurücksetzen auf jetzt";
            case 17: return "Επαναφορά στο τώρα";
            case 18: return "Reset to now";
            case 19: return "Visszaállítás mostanra";
            case 20: return "Endurstilla í núna";
            case 21: return "Reset ke sekarang";
            case 22: return "Torna all'ora corrente";
            case 23: return "今にリセット";
            case 24: return "Reset to now";
            case 25: return "Kongera kugena kuri ubu";
            case 26: return "지금으로 재설정";
            case 27: return "Atiestatīt uz pašreizējo";
            case 28: return "Iš naujo nustatyti dabartinę būseną";
            default: return "Reset to now";
        }
    }

    /**
     * Returns the field label for a phone country code. It is plain text with no digits, plus sign
     * or example prefix in any case.
     */
    @Override
    public final String getCountryCodeLabel() {
        switch (languageIndex) {
            case 0: return "Prefiksi i shtetit";
            case 1: return "Country code";
            case 2: return "رمز البلد";
            case 3: return "Код на държава";
            case 4: return "နိုင်ငံကုဒ်";
            case 5: return "Country code";
            case 6: return "國家代碼";
            case 7: return "Kod zemlje";
            case 8: return "Předvolba země";
            case 9: return "Landekode";
            case 10: return "Landnummer";
            case 11: return "Country code";
            case 12: return "Riigikood";
            case 13: return "Maakoodi";
            case 14: return "Code de pays";
            case 15: return "Country code";
            case 16: return "Ländercode";
            case 17: return "Κωδικός χώρας";
            case 18: return "Country code";
            case 19: return "Országkód";
            case 20: return "Landskóði";
            case 21: return "Kode negara";
            case 22: return "Prefisso internazionale";
            case 23: return "国コード";
            case 24: return "Country code";
            case 25: return "Kode y'igihugu";
            case 26: return "국가 코드";
            case 27: return "Valsts kods";
            case 28: return "Šalies kodas";
            // Fallback for indices outside 0..28; same as case 1.
            default: return "Country code";
        }
    }

    /**
     * Returns the field label for a person's full name. Label length varies widely across indices,
     * from two characters in case 6 to a three-word phrase in case 22, which matters where the
     * label must fit a fixed width.
     */
    @Override
    public final String getFullNameLabel() {
        switch (languageIndex) {
            case 0: return "Emri i plotë";
            case 1: return "Full name";
            case 2: return "الاسم بالكامل";
            case 3: return "Пълно име";
            case 4: return "နာမည်အပြည့်အစုံ";
            case 5: return "Full name";
            case 6: return "全名";
            case 7: return "Puno ime";
            case 8: return "Celé jméno";
            case 9: return "Fulde navn";
            case 10: return "Volledige naam";
            case 11: return "Full name";
            case 12: return "Täisnimi";
            case 13: return "Koko nimi";
            case 14: return "Nom complet";
            case 15: return "Full name";
            case 16: return "Vollständiger Name";
            case 17: return "Ονοματεπώνυμο";
            case 18: return "Full name";
            case 19: return "Teljes név";
            case 20: return "Fullt nafn";
            case 21: return "Nama lengkap";
            case 22: return "Nome e cognome";
            case 23: return "氏名";
            case 24: return "Full name";
            case 25: return "Amazina yose";
            case 26: return "전체 이름";
            case 27: return "Vārds, uzvārds";
            case 28: return "Vardas ir pavardė";
            // Fallback for indices outside 0..28, equal to case 1.
            default: return "Full name";
        }
    }

    /**
     * Returns only the field label for an expiration date. The month-and-year hint text comes from
     * the separate getter getExpiryPlaceholder, which this method does not call.
     */
    @Override
    public final String getExpirationDateLabel() {
        switch (languageIndex) {
            case 0: return "Data skadimit";
            case 1: return "Expiration date";
            case 2: return "تاريخ الانتهاء";
            case 3: return "Дата на изтичане";
            case 4: return "သက်တမ်းကုန်ဆုံးရက်";
            case 5: return "Expiration date";
            case 6: return "截止日期";
            case 7: return "Datum isteka";
            case 8: return "Datum platnosti";
            case 9: return "Udløbsdato";
            case 10: return "Vervaldatum";
            case 11: return "Expiration date";
            case 12: return "Aegumiskuupäev";
            case 13: return "Viimeinen voimassaolopäivä";
            case 14: return "Date d'expiration";
            case 15: return "Expiration date";
            case 16: return "Ablaufdatum";
            case 17: return "Ημερομηνία λήξης";
            case 18: return "Expiration date";
            case 19: return "Lejárat dátuma";
            case 20: return "Fyrningardagur";
            case 21: return "Tanggal kedaluwarsa";
            case 22: return "Data di scadenza";
            case 23: return "有効期限";
            case 24: return "Expiration date";
            case 25: return "Itariki bizarangiriraho";
            case 26: return "만료 날짜";
            case 27: return "Derīguma termiņš";
            case 28: return "Galiojimo pabaigos data";
            default: return "Expiration date";
        }
    }

    /**
     * Returns the hint text for a month/year entry. Its shape is not fixed: most cases are five
     * characters like "MM/YY", but case 6 puts spaces around the slash, case 23 adds a
     * parenthetical, case 25 spells out whole words and case 26 has no MM letters at all. The
     * string is display text only and cannot serve as a parse pattern or input mask.
     */
    @Override
    public final String getExpiryPlaceholder() {
        switch (languageIndex) {
            case 0: return "MM/VV";
            case 1: return "MM/YY";
            // Cases 2 and 4 reuse the Latin "MM/YY" text, so in this getter eight cases plus the
            // default return one shared value.
            case 2: return "MM/YY";
            case 3: return "MM/\u0413\u0413";
            case 4: return "MM/YY";
            case 5: return "MM/YY";
            case 6: return "MM / YY";
            case 7: return "MM/GG";
            case 8: return "MM/RR";
            case 9: return "MM/ÅÅ";
            case 10: return "MM/JJ";
            case 11: return "MM/YY";
            case 12: return "KK/AA";
            case 13: return "KK/VV";
            case 14: return "MM/AA";
            case 15: return "MM/YY";
            case 16: return "MM/JJ";
            case 17: return "\u039c\u039c/\u0395\u0395";
            case 18: return "MM/YY";
            case 19: return "HH/ÉÉ";
            case 20: return "MM/ÁÁ";
            case 21: return "BB/TT";
            case 22: return "MM/AA";
            case 23: return "MM/YY (月/年)";
            case 24: return "MM/YY";
            case 25: return "UKWEZI/UMWAKA";
            case 26: return "월/년";
            case 27: return "MM/GG";
            case 28: return "MĖN./MET.";
            // Fallback for indices outside 0..28; the same five characters as case 1.
            default: return "MM/YY";
        }
    }

    /**
     * Returns the label for the emergency contact number tied to an SOS button. Most cases keep
     * the literal token SOS, but cases 3 and 25 describe the button in words, so matching the
     * returned text against "SOS" does not work for every index.
     */
    @Override
    public final String getEmergencyContactHint() {
        switch (languageIndex) {
            case 0: return "Numri i kontaktit të urgjencës (butoni SOS)";
            case 1: return "Emergency contact number (SOS button)";
            case 2: return "رقم اتصال الطوارئ (زر SOS)";
            case 3: return "Контакт за спешни случаи (паник бутон)";
            case 4: return "အရေးပေါ်ဆက်သွယ်ရန်နံပါတ် (SOS button)";
            case 5: return "Emergency contact number (SOS button)";
            case 6: return "緊急聯繫號碼（SOS按鈕）";
            case 7: return "Kontakt za hitne situacije (SOS dugme)";
            case 8: return "Kontakt pro případ nouze (SOS tlačítko)";
            case 9: return "Nødnummer (SOS knap)";
            case 10: return "Noodnummer (SOS knop)";
            case 11: return "Emergency contact number (SOS button)";
            case 12: return "Hädaabitelefoni number (SOS nupp)";
            case 13: return "Hätäpuhelinnumero (SOS nappi)";
            case 14: return "Numéro d'urgence (bouton SOS)";
            case 15: return "Emergency contact number (SOS button)";
            case 16: return "Nummer des Notfallkontakts (SOS-Taste)";
            case 17: return "Αριθμός έκτακτης επικοινωνίας (κουμπί SOS)";
            case 18: return "Emergency contact number (SOS button)";
            case 19: return "Vészhelyzet esetén értesítendő személy telefonszáma (SOS gomb)";
            case 20: return "Neyðarnúmer tengiliðar (SOS hnappur)";
            case 21: return "Nomor kontak darurat (tombol SOS)";
            case 22: return "Numero di contatto di emergenza (pulsante SOS)";
            case 23: return "緊急連絡先（SOSボタン）";
            case 24: return "Emergency contact number (SOS button)";
            case 25: return "Nomero yo guhamagara byihutirwa (Buto y'impuruza)";
            case 26: return "긴급 연락처 번호 (SOS 버튼)";
            case 27: return "Avārijas kontaktpersonas numurs (SOS poga)";
            case 28: return "Skubios pagalbos tarnybos numeris (SOS mygtukas)";
            // Fallback for indices outside 0..28, same as case 1.
            default: return "Emergency contact number (SOS button)";
        }
    }

    /**
     * Returns the question asking whether the user really wants to leave. The question mark
     * follows each script's own form, for example the full-width mark in case 6 and the sentence
     * mark in case 4, so callers should not add or strip a trailing ASCII "?".
     */
    @Override
    public final String getLeaveConfirmMessage() {
        switch (languageIndex) {
            case 0: return "Jeni i sigurt që dëshironi të largoheni?";
            case 1: return "Are you sure you want to leave?";
            case 2: return "هل تريد بالتأكيد المغادرة؟";
            case 3: return "Сигурен ли си, че искаш да продължиш?";
            case 4: return "ထွက်ခွာလိုသည်မှာ သေချာပါသလား။";
            case 5: return "Are you sure you want to leave?";
            case 6: return "您確定要離開嗎？";
            case 7: return "Jeste li sigurni da želite izaći?";
            case 8: return "Opravdu chcete odejít?";
            case 9: return "Er du sikker på, at du vil forlade os?";
            case 10: return "Weet u zeker dat u wilt stoppen?";
            case 11: return "Are you sure you want to leave?";
            case 12: return "Kas soovite kindlasti kasutamise lõpetada?";
            case 13: return "Haluatko varmasti poistua?";
            case 14: return "Voulez-vous vraiment quitter ?";
            case 15: return "Are you sure you want to leave?";
            case 16: return "Sind Sie sicher, dass Sie Ihr Profil schließen möchten?";
            case 17: return "Θέλετε σίγουρα να αποχωρήσετε;";
            case 18: return "Are you sure you want to leave?";
            case 19: return "Biztosan kiszállsz?";
            case 20: return "Ertu viss um að þú viljir hætta?";
            case 21: return "Anda yakin ingin keluar?";
            case 22: return "Sei sicuro di volerti disconnettere?";
            case 23: return "本当に帰りたいのか？";
            case 24: return "Are you sure you want to leave?";
            case 25: return "Ese koko urifuza kugenda?";
            case 26: return "정말로 나가시겠습니까?";
            case 27: return "Vai tiešām vēlaties iziet?";
            case 28: return "Ar tikrai norite išeiti?";
            // Fallback for indices outside 0..28, equal to case 1.
            default: return "Are you sure you want to leave?";
        }
    }

    /**
     * Returns the label for choosing to stay rather than leave. Length ranges from two characters
     * in case 23 to two-word phrases in cases 16, 21 and 22, which matters for a button of fixed
     * width.
     */
    @Override
    public final String getStayLabel() {
        switch (languageIndex) {
            case 0: return "Qëndro";
            case 1: return "Stay";
            case 2: return "البقاء";
            case 3: return "Остани";
            case 4: return "နေပါ";
            case 5: return "Stay";
            case 6: return "不離開";
            case 7: return "Ostani";
            case 8: return "Zůstat";
            case 9: return "Bliv";
            case 10: return "Blijven";
            case 11: return "Stay";
            case 12: return "Jää siia";
            case 13: return "Pysy";
            case 14: return "Rester";
            case 15: return "Stay";
            case 16: return "Nicht abmelden";
            case 17: return "Μείνε";
            case 18: return "Stay";
            case 19: return "Maradok";
            case 20: return "Vera";
            case 21: return "Tetap di sini";
            case 22: return "Rimani connesso";
            case 23: return "滞在";
            case 24: return "Stay";
            case 25: return "Kuguma";
            case 26: return "머무르기";
            case 27: return "Palikt";
            case 28: return "Likti";
            // Fallback for indices outside 0..28, same as case 1.
            default: return "Stay";
        }
    }

    /**
     * Returns the label for the action that changes an existing profile photo. Its wording is
     * separate from getAddPhotoLabel, whose text offers adding a photo, so the two are kept as
     * separate strings per language.
     */
    @Override
    public final String getEditPhotoLabel() {
        switch (languageIndex) {
            case 0: return "Modifiko foton e profilit";
            case 1: return "Edit profile photo";
            case 2: return "تعديل صورة الملف التعريفي";
            case 3: return "Редактиране на профилна снимка";
            case 4: return "ပရိုဖိုင်ဓာတ်ပုံကို တည်းဖြတ်ပါ";
            case 5: return "Edit profile photo";
            case 6: return "編輯個人照片";
            case 7: return "Uredite profilnu fotografiju";
            case 8: return "Upravit profilovou fotku";
            case 9: return "Rediger profilbillede";
            case 10: return "Profielfoto bewerken";
            case 11: return "Edit profile photo";
            case 12: return "Muuda profiilifotot";
            case 13: return "Muokkaa profiilikuvaa";
            case 14: return "Modifier la photo de profil";
            case 15: return "Edit profile photo";
            case 16: return "Profilfoto bearbeiten";
            case 17: return "Επεξεργασία φωτογραφίας προφίλ";
            case 18: return "Edit profile photo";
            case 19: return "Profilfotó szerkesztése";
            case 20: return "Breyta prófílmynd";
            case 21: return "Edit foto profil";
            case 22: return "Modifica la foto del profilo";
            case 23: return "プロフィール写真を編集";
            case 24: return "Edit profile photo";
            case 25: return "Guhindura ifoto y'umwirondoro";
            case 26: return "프로필 사진 수정";
            case 27: return "Rediģējiet profila foto";
            case 28: return "Redaguoti profilio nuotrauką";
            default: return "Edit profile photo";
        }
    }

    /**
     * Returns the status text for an item that has not been added. It is a fixed phrase with no
     * placeholder, so it cannot name which item is missing.
     */
    @Override
    public final String getNotAddedLabel() {
        switch (languageIndex) {
            case 0: return "Nuk është shtuar";
            case 1: return "Not added";
            case 2: return "لم تتم إضافتها";
            case 3: return "Не е добавено";
            case 4: return "မထည့်ထားပါ";
            case 5: return "Not added";
            case 6: return "未新增";
            case 7: return "Nije dodano";
            case 8: return "Nepřidáno";
            case 9: return "Ikke tilføjet";
            case 10: return "Niet toegevoegd";
            case 11: return "Not added";
            case 12: return "Pole lisatud";
            case 13: return "Ei lisätty";
            case 14: return "Non ajouté";
            case 15: return "Not added";
            case 16: return "Nicht hinzugefügt";
            case 17: return "Δεν προστέθηκε";
            case 18: return "Not added";
            case 19: return "Nincs hozzáadva";
            case 20: return "Ekki bætt við";
            case 21: return "Belum ditambahkan";
            case 22: return "Non aggiunto";
            case 23: return "追加されていません";
            case 24: return "Not added";
            case 25: return "Ntibyongeweho";
            case 26: return "추가되지 않음";
            case 27: return "Nav pievienots";
            case 28: return "Nepridėta";
            // Fallback for indices outside 0..28, same as case 1.
            default: return "Not added";
        }
    }

    /**
     * Returns the label offering to add a profile photo. It is a plain string; whether a photo
     * already exists is not checked here.
     */
    @Override
    public final String getAddPhotoLabel() {
        switch (languageIndex) {
            case 0: return "Shto një foto profili";
            case 1: return "Add a profile photo";
            case 2: return "إضافة صورة للملف للتعريفي";
            case 3: return "Добавете профилна снимка";
            case 4: return "ပရိုဖိုင်ဓာတ်ပုံထည့်ပါ";
            case 5: return "Add a profile photo";
            case 6: return "新增個人照片";
            case 7: return "Dodajte profilnu fotografiju";
            case 8: return "Přidat profilovou fotku";
            case 9: return "Tilføj et profilfoto";
            case 10: return "Voeg een profielfoto toe";
            case 11: return "Add a profile photo";
            case 12: return "Lisa profiilifoto";
            case 13: return "Lisää profiilikuva";
            case 14: return "Ajouter une photo de profil";
            case 15: return "Add a profile photo";
            case 16: return "Ein Profilfoto hinzufügen";
            case 17: return "Προσθήκη φωτογραφίας προφίλ";
            case 18: return "Add a profile photo";
            case 19: return "Profilfotó hozzáadása";
            case 20: return "Bæta við prófílmynd";
            case 21: return "Tambahkan foto profil";
            case 22: return "Aggiungi una foto del profilo";
            case 23: return "プロフィール写真を追加";
            case 24: return "Add a profile photo";
            case 25: return "Kongeraho ifoto y'umwirondoro";
            case 26: return "프로필 사진 추가";
            case 27: return "Pievienojiet profila foto";
            case 28: return "Pridėti profilio nuotrauką";
            default: return "Add a profile photo";
        }
    }

    /**
     * Returns the label for opening the current photo for viewing. Like the other getters, it only
     * looks up text.
     */
    @Override
    public final String getViewPhotoLabel() {
        switch (languageIndex) {
            case 0: return "Shiko foton";
            case 1: return "View photo";
            case 2: return "عرض الصورة";
            case 3: return "Вижте снимката";
            case 4: return "ဓာတ်ပုံကြည့်ရန်";
            case 5: return "View photo";
            case 6: return "檢視照片";
            case 7: return "Prikaži fotografiju";
            case 8: return "Zobrazit fotku";
            case 9: return "Se foto";
            case 10: return "Foto weergeven";
            case 11: return "View photo";
            case 12: return "Kuva foto";
            case 13: return "Näytä kuva";
            case 14: return "Voir la photo";
            case 15: return "View photo";
            case 16: return "Foto anzeigen";
            case 17: return "Προβολή φωτογραφίας";
            case 18: return "View photo";
            case 19: return "Fénykép megtekintése";
            case 20: return "Skoða mynd";
            case 21: return "Lihat foto";
            case 22: return "Visualizza la foto";
            case 23: return "写真を表示";
            case 24: return "View photo";
            case 25: return "Kureba ifoto";
            case 26: return "사진 보기";
            case 27: return "Skatīt foto";
            case 28: return "Peržiūrėti nuotrauką";
            // Fallback for indices outside 0..28, same as case 1.
            default: return "View photo";
        }
    }

    /**
     * Returns the heading for the personal-information section. Like every getter in this class,
     * it depends only on languageIndex.
     */
    @Override
    public final String getPersonalInfoLabel() {
        switch (languageIndex) {
            case 0: return "Informacionet personale";
            case 1: return "Personal info";
            case 2: return "المعلومات الشخصية";
            case 3: return "Лична информация";
            case 4: return "ကိုယ်ရေးကိုယ်တာ အချက်အလက်";
            case 5: return "Personal info";
            case 6: return "個人資訊";
            case 7: return "Osobni podaci";
            case 8: return "Osobní údaje";
            case 9: return "Personlige oplysninger";
            case 10: return "Persoonsgegevens";
            case 11: return "Personal info";
            case 12: return "Isikuandmed";
            case 13: return "Henkilötiedot";
            case 14: return "Informations personnelles";
            case 15: return "Personal info";
            case 16: return "Persönliche Angaben";
            case 17: return "Προσωπικές πληροφορίες";
            case 18: return "Personal info";
            case 19: return "Személyes adatok";
            case 20: return "Persónuupplýsingar";
            case 21: return "Info pribadi";
            case 22: return "Informazioni personali";
            case 23: return "個人情報";
            case 24: return "Personal info";
            case 25: return "Amakuru bwite";
            case 26: return "개인 정보";
            case 27: return "Personīgā informācija";
            case 28: return "Asmeninė informacija";
            // Last fallback in the class; like the others, it returns the English text of case 1
            // for any index outside 0..28.
            default: return "Personal info";
        }
    }
}
