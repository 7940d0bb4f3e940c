/*
 * Compose measure policy that runs the same pass for every variant. It reads two MutableStates so
 * that changes to them cause a remeasure. It passes the constraints, layout direction, density
 * state, measurables and a fresh map to the helper's f. It then unpacks the returned long into two
 * ints and gives them to MeasureScope.z, along with a LayoutPlacementBlock over the same helper,
 * measurables and map. The variant only chooses the integer tag for that block.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    // selects which placement variant the shared body hands on
    public final int variant;
    /**
     * Used by f on every measure and also handed to each placement block, so both steps work on
     * the same object.
     */
    public final s1.q_2 $measureState;
    public final s1.k_2 $densityState;
    /**
     * Read and discarded during measure; in Compose, reading a state inside measure causes this
     * policy to be measured again when the value changes.
     */
    public final androidx.compose.runtime.MutableState $widthState;
    public final androidx.compose.runtime.MutableState $heightState;

    /**
     * The constructor takes its arguments in a different order from the fields: the first
     * MutableState becomes the width state, the second the height state, and variant comes last.
     */
    public LayoutMeasurePolicy(androidx.compose.runtime.MutableState mutableState, s1.q_2 measureHelper, s1.k_2 densityState, androidx.compose.runtime.MutableState mutableState2, int variant) {
        this.variant = variant;
        this.$widthState = mutableState;
        this.$measureState = measureHelper;
        this.$densityState = densityState;
        this.$heightState = mutableState2;
    }

    @Override
    public final MeasureResult measure(MeasureScope object, List list, long l) {
        Object object2;
        // Variant chooses only the tag given to LayoutPlacementBlock. 0 gives 0, 1 gives 1, 2
        // gives 3, 3 gives 4, 4 gives 5, 5 gives 6, 6 gives 7, 7 gives 8 and 8 gives 9. Any other
        // value, including a negative one, gives 11. The measure steps are the same in every
        // branch.
        switch (this.variant) {
            default: {
                // A new map for each pass is shared by f and the placement block, so entries from
                // one measure do not reach the next.
                object2 = new LinkedHashMap();
                this.$widthState.getValue();
                LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
                // The call passes the fixed value 257 along with the other arguments, and its long
                // result replaces the incoming constraints in l.
                l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
                this.$heightState.getValue();
                // The high 32 bits become the first int given to z and the low 32 bits the second;
                // for example, 0x00000064000000C8 gives 100 and 200.
                int n = (int)(l >> 32);
                l &= 0xffffffffL;
                // The placement block gets the same helper, measurables and map that f saw, plus
                // tag 11 for the default case.
                return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 11));
            }
            case 8: {
                object2 = new LinkedHashMap();
                this.$widthState.getValue();
                LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
                l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
                this.$heightState.getValue();
                int n = (int)(l >> 32);
                l &= 0xffffffffL;
                return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 9));
            }
            case 7: {
                object2 = new LinkedHashMap();
                this.$widthState.getValue();
                LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
                l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
                this.$heightState.getValue();
                int n = (int)(l >> 32);
                l &= 0xffffffffL;
                return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 8));
            }
            case 6: {
                object2 = new LinkedHashMap();
                this.$widthState.getValue();
                LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
                l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
                this.$heightState.getValue();
                int n = (int)(l >> 32);
                l &= 0xffffffffL;
                return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 7));
            }
            case 5: {
                object2 = new LinkedHashMap();
                this.$widthState.getValue();
                LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
                l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
                this.$heightState.getValue();
                int n = (int)(l >> 32);
                l &= 0xffffffffL;
                return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 6));
            }
            case 4: {
                object2 = new LinkedHashMap();
                this.$widthState.getValue();
                LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
                l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
                this.$heightState.getValue();
                int n = (int)(l >> 32);
                l &= 0xffffffffL;
                return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 5));
            }
            case 3: {
                object2 = new LinkedHashMap();
                this.$widthState.getValue();
                LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
                l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
                this.$heightState.getValue();
                int n = (int)(l >> 32);
                l &= 0xffffffffL;
                return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 4));
            }
            case 2: {
                object2 = new LinkedHashMap();
                this.$widthState.getValue();
                LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
                l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
                this.$heightState.getValue();
                int n = (int)(l >> 32);
                l &= 0xffffffffL;
                return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 3));
            }
            case 1: {
                object2 = new LinkedHashMap();
                this.$widthState.getValue();
                LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
                l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
                this.$heightState.getValue();
                int n = (int)(l >> 32);
                l &= 0xffffffffL;
                return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 1));
            }
            // Variant 0 matches this empty case and drops out of the switch into the code below,
            // which uses tag 0.
            case 0: 
        }
        object2 = new LinkedHashMap();
        this.$widthState.getValue();
        LayoutDirection layoutDirection = ((MeasureScope)object).getLayoutDirection();
        l = this.$measureState.f(l, layoutDirection, this.$densityState, list, (Map)object2, 257);
        // Like the width state, the height state is read only to register the dependency; its
        // value is not used.
        this.$heightState.getValue();
        int n = (int)(l >> 32);
        // The mask keeps only the low half, and the later int cast reads bit 31 as a sign, so a
        // low half of 0xFFFFFFFF becomes -1.
        l &= 0xffffffffL;
        return MeasureScope.z((MeasureScope)object, n, (int)l, new LayoutPlacementBlock(this.$measureState, list, (Map)object2, 0));
    }
}
