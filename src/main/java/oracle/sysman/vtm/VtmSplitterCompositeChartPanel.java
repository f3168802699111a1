/*
 * Places every child chart's layout component in one Splitter and keeps the splitter position in
 * the display attributes. The position is read from the current overlay index at layout time and
 * written back whenever the divider moves.
 */
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

public class VtmSplitterCompositeChartPanel extends VtmCompositeChartPanel
	implements PropertyChangeListener
{
	
	
	public VtmSplitterCompositeChartPanel (VtmDisplayFrame chartDisplayFrame,
										   VtmCompositeChartPanel parent,
										   int               indent,
										   VtmDisplayRuntimeData runtimeData,
										   boolean            inSeperateTabs,
										   Vector             charts)
		throws Exception
	{
		super(chartDisplayFrame, parent, indent, runtimeData,
			  inSeperateTabs, charts);

    }
	
	protected Component layoutChildren (int numCharts, 
										VtmChartPanelInterface[] vcpis, 
										boolean  inSeparateTabs)
	{
		
		// Watch out that we don't support paging in SplitterCompositeChartPanel yet,
		// we don't implement VtdPagingChartPanelInterface 

		VtmChartPanelInterface cpi;


		// FOR ALL : Default to first chart.
		cpi = vcpis[0];

		setLayout(new BorderLayout(0,0)); 


		splitter = new Splitter (true);
				
		// Put in the layout component of every chart

        for (int i=0; i < numCharts;i++)
        {
            cpi = vcpis[i];
            Component child = cpi.getLayoutComponent();
            splitter.add(child);
        }

        add(splitter);
        // The stored overlay index serves as the divider position. The listener is added only
        // after it is set, so this initial placement does not trigger propertyChange.
        m_splitterPos = m_dispAttr.getCurrentOverlayIndex();
        splitter.setSplitterPosition(m_splitterPos);

        splitter.addPropertyChangeListener(this);
        
		return this;
	}
	
	public void propertyChange (PropertyChangeEvent e)
	{
		// Other splitter property events are ignored; the new value is expected to be an Integer.
		if (e.getPropertyName().equals ("splitterPosition")) 
		{
			Integer pos = (Integer) e.getNewValue();
			
			m_splitterPos = pos.intValue();

			m_dispAttr.setCurrentOverlayIndex(m_splitterPos);
		}
	}

    private Splitter splitter = null;
	int m_splitterPos = 0; 
}
