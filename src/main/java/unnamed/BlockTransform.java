package unnamed;

/**
 * One step of a cipher. The rounds in this package keep their CipherState and update its words in
 * place, so they neither read input nor write output.
 */
interface BlockTransform {
  void transform(byte[] input, byte[] output);
}
