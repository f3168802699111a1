/*
 * Pauses chart painting while a popup menu is open and resumes it once the menu closes, acting on
 * the panel's display frame when it has one and on the panel itself otherwise.
 */
package oracle.sysman.vtm.chart;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenuAdapter;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartPanelInterface;
import oracle.sysman.vtm.VtmDisplayFrame;

public class VtmDiagPopupListener extends LWPopupMenuAdapter
{
    public VtmDiagPopupListener(VtmChartPanelInterface chartPainter)
    {
        m_chartPainter = chartPainter;
    }

    public void menuPoppingUp(LWPopupMenuEvent e)
    {
        try   
        {
            VtmDisplayFrame vdf = m_chartPainter.getDisplayFrame();
            
            if (vdf != null)
            {
               // Only painting of new data pauses on the frame; menuPoppedDown turns it back on.
               vdf.setNetchartsPaintNewData(false);      
            
            }
            else  
            {
               m_chartPainter.setNetchartsPainting(false);
            }  
                    
        }
        catch (Throwable t)
        {
            // Any failure, even an Error, is shown in an error box over the panel's layout
            // component rather than propagating out of the menu event.
            VtdUtil.displayErrorBox(m_chartPainter.getLayoutComponent(), t);
        }
    }

    public void menuPoppedDown(LWPopupMenuEvent e)
    {
        try   
        {
            // Tell display frame to resume painting new data

            VtmDisplayFrame vdf = m_chartPainter.getDisplayFrame();
            if (vdf != null)
            {
               vdf.setNetchartsPaintNewData(true);
                
            }
            else
            {
                m_chartPainter.setNetchartsPainting(true);
            }                  

        }
        
        catch (Throwable t)
        {
          VtdUtil.displayErrorBox(m_chartPainter.getLayoutComponent(), t);
        }
    }

    VtmChartPanelInterface m_chartPainter = null;
}
