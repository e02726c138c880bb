package valnorel;

import java.util.List;

public class AccountNameResolver {

	/**
	 * Retrieves codec name for provided codec type
	 */
	public static String nameForId(CodecType codecType) {
		String codecName = "";
		List<CodecBase> codecs = AppDatabase.getInstance().getCodecs();
		for (CodecBase cBase : codecs) {
			// The codec type is compared with each codec's enum name through its string form.
			codecName = String.valueOf(codecType).equals(((AbstractCodec) cBase).enumName) ? cBase.name : codecName;
		}
		return codecName;
	}
}
