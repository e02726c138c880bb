/*
 * Expression function that hashes its first argument and returns the digest as a hex string value.
 * The optional algorithm argument names a MessageDigest algorithm and defaults to MD5. The
 * optional input format chooses how the argument becomes bytes, either text or base16. An unknown
 * format or algorithm is logged and yields the null value.
 */
package valnorel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

class HashFunction extends AbstractFunction {
  private static final String ID = FunctionNames.HASH.toString();
  private static final String argKey = ArgNames.ARG0.toString();
  private static final String algorithmKey = ArgNames.ALGORITHM.toString();
  private static final String inputFormatKey = ArgNames.INPUT_FORMAT.toString();

  public HashFunction() {
    super(ID, argKey);
  }

  @Override
  public final boolean isDeterministic() {
    return true;
  }

  @Override
  public final EvalValue evaluate(final Map<String, EvalValue> parameters) {
    final EvalValue arg = parameters.get(argKey);
    // A missing or null-valued argument returns the null value before the format or algorithm is
    // checked.
    if (arg == null || arg == ValueUtils.nullValue()) {
      return ValueUtils.nullValue();
    }

    final String input = ValueUtils.asString(arg);

    final EvalValue algValue = parameters.get(algorithmKey);
    final String algorithm = algValue == null ? "MD5" : ValueUtils.asString(algValue);

    final EvalValue ifValue = parameters.get(inputFormatKey);
    final String inputFormat = ifValue == null ? "text" : ValueUtils.asString(ifValue);

    final byte[] inputBytes;
    if ("text".equals(inputFormat)) {
      // Encodes the text with the platform default charset.
      inputBytes = input.getBytes();
    } else if ("base16".equals(inputFormat)) {
      inputBytes = ByteUtils.decodeHex(input);
    } else {
      Logger2.logError("Hash: unknown input format: " + inputFormat);
      return ValueUtils.nullValue();
    }

    try {
      final MessageDigest digest = MessageDigest.getInstance(algorithm);
      digest.update(inputBytes);
      return ValueUtils.stringValue(ByteUtils.encodeHex(digest.digest()));
    } catch (final NoSuchAlgorithmException e) {
      Logger2.logError("Hash: unknown algorithm: " + algorithm);
      return ValueUtils.nullValue();
    }
  }
}
