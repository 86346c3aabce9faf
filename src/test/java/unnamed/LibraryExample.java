package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The README's library example: script built-ins, the cipher rounds and lifecycle callbacks,
 * used as a caller would. Run it with `mvn -q test -Dtest=LibraryExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() {
        // Script built-ins, called through Operation.call.
        ExecutionContext context = new ExecutionContext();
        ArrayValue numbers = new ArrayValue(new ArrayList<Value<?>>(Arrays.asList(
                new NumberValue(10), new NumberValue(9), new NumberValue(1))));
        System.out.println(new ArrayPush().call(context, numbers, new StringValue("2")).getValue());
        new ArraySort().call(context, numbers); // with no comparator, sorts by string form
        System.out.println(Conversions.toStringValue(numbers));
        System.out.println(new ArrayIndexOf().call(context, numbers, new NumberValue(9)).getValue());
        System.out.println(new Equal().call(context, new StringValue("1"), new NumberValue(1)).getValue());
        context.setVariable("name", new StringValue("script"));
        System.out.println(new LogicalOr().call(context, new StringValue(""), new ReferenceValue("name")).getValue());

        // Cipher rounds, each updating one CipherState in place.
        CipherState state = new CipherState();
        state.D = 0b1100;
        state.T = 0b1010;
        state.w40 = 0b1100;
        state.s53 = 0b1100;
        state.ai = 0b1010;
        BlockTransform[] rounds = {new BitsliceTransform(state), new BitslicePermutation(state),
                new BitslicePermutation2(state), new BitsliceRound(state), new CipherRound(state)};
        for (BlockTransform round : rounds) {
            round.transform(null, null);
            System.out.println(round.getClass().getSimpleName() + ": D=" + state.D + " bT=" + state.bT
                    + " w40=" + state.w40 + " s158=" + state.s158 + " ai=" + state.ai);
        }

        // A lifecycle callback registered with the app's AppContext.
        LifecycleRecorder recorder = new LifecycleRecorder();
        ((AppContext) RuntimeEnvironment.getApplication()).registerLifecycleCallback(recorder);
        SampleMediaProvider.register();
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        System.out.println(recorder.heard);
    }
}
