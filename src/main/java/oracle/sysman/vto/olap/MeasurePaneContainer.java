/*
 * Callbacks a page hosting MeasureMDPane provides: property sheet, dialog frame, and reporting of
 * modified and can-advance state.
 */
package oracle.sysman.vto.olap;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vto.VtoPropertySheet;

public interface MeasurePaneContainer
{
    public VtoPropertySheet getPS();
    public void             setModified(boolean isModified, boolean notify);
    public BufferedFrame    getFrame();
    public void             setCanAdvance(boolean canAdvance);
    
}
