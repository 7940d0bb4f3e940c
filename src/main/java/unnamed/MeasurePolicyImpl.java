/*
 * Measure policy whose two cases differ only in the number passed to PlacementBlock: 2 for case 0
 * and 10 otherwise. Each measure call creates a new map and hands it, with the constraints, layout
 * direction, density and children, to layoutHelper.f. It splits the returned long into width and
 * height, then returns M0.L_2.z with a PlacementBlock built from the same helper, children and
 * map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class MeasurePolicyImpl implements M0.J_2 {
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState expandedState;
    public final s1.q_2 layoutHelper;
    public final s1.n density;

    public MeasurePolicyImpl(androidx.compose.runtime.MutableState expandedState, s1.q_2 layoutHelper, s1.n density, int caseIndex) {
        this.caseIndex = caseIndex;
        this.expandedState = expandedState;
        this.layoutHelper = layoutHelper;
        this.density = density;
    }

    @Override
    public final M0.K_2 j(M0.L_2 measureScope, List list, long constraints) {
        switch (this.caseIndex) {
            case 0: {
                // A new map is created for each measure pass and shared by f and the
                // PlacementBlock, so placement sees whatever f stored in it.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The value is read and dropped. Reading a snapshot state during measurement still
                // records the read.
                this.expandedState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                s1.q_2 measurer = this.layoutHelper;
                s1.n density = this.density;
                long size = measurer.f(constraints, layoutDirection, density, list, linkedHashMap, 257);
                // Width is the high 32 bits and height the low 32 bits, so a packed value of (200L
                // << 32) | 80 yields 200 by 80.
                int width = (int) (size >> 32);
                int height = (int) (size & 4294967295L);
                PlacementBlock placementBlock = new PlacementBlock(measurer, list, linkedHashMap, 2);
                return M0.L_2.z(measureScope, width, height, placementBlock);
            }
            default: {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                this.expandedState.getValue();
                androidx.compose.ui.unit.LayoutDirection layoutDirection2 = measureScope.getLayoutDirection();
                s1.q_2 measurer2 = this.layoutHelper;
                s1.n density2 = this.density;
                long size2 = measurer2.f(constraints, layoutDirection2, density2, list, linkedHashMap, 257);
                int width2 = (int) (size2 >> 32);
                int height2 = (int) (size2 & 4294967295L);
                PlacementBlock placementBlock2 = new PlacementBlock(measurer2, list, linkedHashMap, 10);
                return M0.L_2.z(measureScope, width2, height2, placementBlock2);
            }
        }
    }
}
