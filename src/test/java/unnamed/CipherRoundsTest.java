/*
 * Checks five rounds that each update a CipherState in place, treating the state's declared
 * fields, read and written by reflection as ints and ordered by name, as an array of words.
 * Helpers copy words into a new state, run one round and read the words back, so every check
 * starts from fresh input. The checks cover that each round alters its input, that output bits
 * depend only on input bits in the same position, recorded output hashes, and identities the final
 * words must meet.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

public class CipherRoundsTest {
  private static final Field[] WORDS = CipherState.class.getDeclaredFields();

  static {
    // getDeclaredFields returns fields in no fixed order, so sorting by name gives every word the
    // same index on every run.
    Arrays.sort(WORDS, Comparator.comparing(Field::getName));
  }

  private static final List<Function<CipherState, BlockTransform>> ROUNDS = Arrays.asList(
      BitsliceTransform::new, BitslicePermutation::new, BitslicePermutation2::new,
      BitsliceRound::new, CipherRound::new);

  private static int[] words(CipherState state) throws Exception {
    int[] words = new int[WORDS.length];
    for (int i = 0; i < words.length; i++) {
      words[i] = WORDS[i].getInt(state);
    }
    return words;
  }

  private static CipherState state(int[] words) throws Exception {
    CipherState state = new CipherState();
    for (int i = 0; i < words.length; i++) {
      WORDS[i].setInt(state, words[i]);
    }
    return state;
  }

  private static int[] random(long seed) {
    // A seeded Random gives the same words on every run, one per field.
    return new Random(seed).ints(WORDS.length).toArray();
  }

  private static CipherState run(Function<CipherState, BlockTransform> round, CipherState state) {
    // Both transform arguments are null; the result is read back from the state the round was
    // built on.
    round.apply(state).transform(null, null);
    return state;
  }

  private static int[] run(Function<CipherState, BlockTransform> round, int[] words)
      throws Exception {
    // Works on a new state, so the caller's array stays as it was and can be fed to the next
    // round.
    return words(run(round, state(words)));
  }

  @Test
  public void eachRoundChangesTheStateAndKeepsBitLanesApart() throws Exception {
    int[] a = random(1);
    int[] b = random(2);
    // Bits set in mask come from a, the rest from b. If a round combines words only bit by bit,
    // running the mixed input must equal mixing the two outputs with the same mask; a shift,
    // rotation or addition could carry bits across positions and make this fail.
    int mask = 0x3C5A0FF0;
    int[] mixed = new int[a.length];
    for (int i = 0; i < a.length; i++) {
      mixed[i] = (a[i] & mask) | (b[i] & ~mask);
    }
    for (Function<CipherState, BlockTransform> round : ROUNDS) {
      int[] outA = run(round, a);
      int[] outB = run(round, b);
      int[] outMixed = run(round, mixed);
      assertFalse(Arrays.equals(a, outA));
      for (int i = 0; i < a.length; i++) {
        assertEquals(WORDS[i].getName(), (outA[i] & mask) | (outB[i] & ~mask), outMixed[i]);
      }
    }
  }

  // Recorded from the rounds as written, so that a change to any one of their lines shows here.
  @Test
  public void eachRoundGivesItsRecordedWords() throws Exception {
    // One hash per round, in the order of ROUNDS, each taken from the words after that round on
    // the seed-9 input.
    int[] expected = {1267301589, -316548021, -478391620, -1194524683, -206789037};
    for (int r = 0; r < expected.length; r++) {
      assertEquals(expected[r], Arrays.hashCode(run(ROUNDS.get(r), random(9))));
    }
  }

  @Test
  public void bitslicePermutationMapsAllZeroToAllZero() throws Exception {
    int[] zero = new int[WORDS.length];
    assertArrayEquals(zero, run(BitslicePermutation::new, zero));
  }

  @Test
  public void bitsliceTransformEndsWithItsXnorAndComplement() throws Exception {
    CipherState s = state(random(4));
    // The old ae is kept because the round overwrites it.
    int ae = s.ae;
    run(BitsliceTransform::new, s);
    assertEquals(~(s.cq ^ ae), s.ae);
    assertEquals(~s.ac, s.S);
  }

  @Test
  public void bitslicePermutationEndsWithNSplitByF() throws Exception {
    CipherState s = run(BitslicePermutation::new, state(random(5)));
    assertEquals(s.N & ~s.F, s.bt);
    assertEquals(s.N & ~s.F, s.bv);
    assertEquals(s.N & s.F, s.bo);
    assertEquals(s.N & s.F, s.W);
  }

  @Test
  public void bitslicePermutation2EndsWithItsAndIdentity() throws Exception {
    CipherState s = run(BitslicePermutation2::new, state(random(6)));
    assertEquals(s.w40 & s.w32, s.w94);
  }

  @Test
  public void bitsliceRoundEndsWithItsMaskIdentities() throws Exception {
    CipherState s = run(BitsliceRound::new, state(random(7)));
    assertEquals(s.s53 & ~s.s29, s.s158);
    assertEquals(s.s3 & s.s35, s.s162);
    assertEquals(s.s3 & s.s35, s.s116);
    assertEquals((s.s53 | s.s45) & ~s.s29, s.s113);
    assertEquals(s.s53 & ~s.s45, s.s89);
  }

  @Test
  public void cipherRoundEndsWithItsMaskIdentities() throws Exception {
    CipherState s = run(CipherRound::new, state(random(8)));
    assertEquals(s.E & ~s.ai, s.bm);
    assertEquals(s.G | s.q, s.ar);
    assertEquals(s.af & s.aT & s.B, s.bz);
    assertEquals(s.g & ~s.bs & s.ai, s.cf);
  }
}
