/*
 * Carries two repeated lists, profiles paired with companies and companies on their own, plus a
 * required publicSignUp flag. It converts them to and from the tagged wire form under message id
 * 130 and to redacted text. Both lists may stay null: writeTo skips them, and readField creates
 * each one on its first element. writeTo writes the lists before checking the flag, so a null flag
 * throws MissingFieldException after the list elements are already in the output.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ProfilesAndCompanies implements ProtoMessage {

	public ProfilesAndCompanies() {
	}

	// repeated ProfileAndCompany profiles = 2;
	public ArrayList<ProfileAndCompany> profiles;

	// repeated Company companies = 3;
	public ArrayList<Company> companies;

	// required bool publicSignUp = 4;
	public Boolean publicSignUp;

	/**
	 * Treats a null list as empty, so callers get 0 instead of a NullPointerException before any
	 * profile has been read.
	 */
	public final int profileCount() {
	    return profiles == null ? 0 : profiles.size();
	}

	@Override
	public final boolean isInitialized() {
		// Only the flag is required; null or empty lists still count as initialized, and false is
		// a valid set value.
		if (publicSignUp == null) return false;
		return true;
	}

	@Override
	public final int getId() {
		return 130;
	}

	@Override
	public final void writeTo(TaggedHolder holder2, boolean direct, Class superClass) throws IOException {
		if (superClass != null && !superClass.equals(ProfilesAndCompanies.class)) {
			throw new RuntimeException(String.valueOf(ProfilesAndCompanies.class) + " does not extends " + String.valueOf(superClass));
		}
		holder2.writeUInt32Field(1, 130);
		Class superSuperClass = null;
		if (superClass == null || !superClass.equals(ProfilesAndCompanies.class)) {
			superSuperClass = superClass;
		}
		if (superSuperClass == null) {
			if (profiles != null) {
				for (ProfileAndCompany item : profiles) {
					holder2.writeGroupField(2, direct, direct ? ProfileAndCompany.class : null, item);
				}
			}
			if (companies != null) {
				for (Company item : companies) {
					holder2.writeGroupField(3, direct, direct ? Company.class : null, item);
				}
			}
			if (publicSignUp == null) {
				throw new MissingFieldException("ProfilesAndCompanies", "publicSignUp");
			}
			holder2.writeBoolField(4, publicSignUp.booleanValue());
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, Strategy policy) {
		sb.appendString("ProfilesAndCompanies{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		{
			// The trailing number passed to printList matches each list's wire tag.
			printer.printList("profiles", RedactionUtils.forList(profiles), 2);
		}
		{
			printer.printList("companies", RedactionUtils.forList(companies), 3);
		}
		{
			printer.printValue("publicSignUp*", 4, RedactionUtils.forValue(1, publicSignUp));
		}
		sb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader messageReader, MinimizableView view, int typeId) throws ProtoException {
		// Tags 2 and 3 append one element per occurrence, tag 4 overwrites the flag, and other
		// tags return false.
		switch (typeId) {
			case 2:
				if (profiles == null) {
					profiles = new ArrayList<ProfileAndCompany>();
				}
				profiles.add((ProfileAndCompany) messageReader.readMessage(view));
			return true;
			case 3:
				if (companies == null) {
					companies = new ArrayList<Company>();
				}
				companies.add((Company) messageReader.readMessage(view));
			return true;
			case 4:
				publicSignUp = messageReader.readBool();
			return true;
		}
		return false;
	}

	@Override
	public final String toString() {
		text.TextBuilder sb = new text.TextBuilder();
		appendTo(sb, app.policy.Strategy.DEFAULT);
		return sb.toString();
	}
}
