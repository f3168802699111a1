package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/** Maintains one or more groups of chart panels, showing one group at a time.
 * This composite panel needs to synchronize the state of charts in the display
 * with the current group selection.
 */
public class VtmMultiSelectChartPanel extends VtmCompositeChartPanel
	implements ItemListener
{
	//class variables
	private VtmOverlayParam.OneOverlay m_overlays[] = null;
	/**
	 * m_group[g] holds the chart panels of overlay g. m_activePanels[g] remembers the last active
	 * panel of group g, so switching back to a group restores it.
	 */
	private int            m_currGroup = 0;
	private int            m_numGroup=0;
	private VtmChartPanelInterface m_group[][]=null;
	private String []      m_groupTitles = null;
	private LWCheckbox []  m_buttons = null;
	private Component      m_chartPanel=null;
	private VtmChartPanel  []  m_activePanels=null;
	/**
	 * The font name and size come from message resources. The size text must parse as an integer,
	 * or class initialisation fails.
	 */
	private static Font  s_font = new Font( VtmMessage.getMessage("7015"),
									Font.PLAIN,
									Integer.parseInt(VtmMessage.getMessage("7016")));
//
// Constructors
	//
	public VtmMultiSelectChartPanel(
	           VtmDisplayFrame parent,
	           VtmCompositeChartPanel top,
	           int startIndex,
	           VtmDisplayRuntimeData dgData,
	           boolean parentIsHorizontal,
	           Vector layoutData
		) throws Exception
	{
	    super(parent, top,startIndex, dgData, parentIsHorizontal, layoutData);
	}

	/**
	 * Create the tab buttons for the different charts.
	 */
	private LWContainer addRadioButtons(String [] labels)
	{
	    // Create a panel for the anchor to go
	    LWContainer radios = new LWContainer();
	    radios.setLayout( new FlowLayout() );

	    LWCheckboxGroup radioGroup = new LWCheckboxGroup();
	    m_buttons = new LWCheckbox[ m_numGroup ];

	    for (int g = 0; g < m_numGroup; g++)
	    {
	        // The button index equals the group index; itemStateChanged relies on this. Only the
	        // button for m_currGroup starts selected.
	        m_buttons[g] = new LWCheckbox(labels[g], radioGroup, g == m_currGroup);
	        m_buttons[g].setFont(s_font);
	        radios.add( m_buttons[g] );
	        m_buttons[g].addItemListener( this );
	    }

	    return radios;
	}
	/**
	 * Builds the chart groups from the overlay definition, lays them out
	 * as cards and adds the radio buttons that switch between them.
	 */
	public void layoutChildren()
	{
		m_numGroup = m_dispAttr.getOverlayCount();
		// The starting group comes from the stored overlay index. It must be below m_numGroup,
		// because it indexes m_group, m_activePanels and the card names.
		m_currGroup = m_dispAttr.getCurrentOverlayIndex();	// default
		m_overlays = new VtmOverlayParam.OneOverlay[ m_numGroup ];
        for (int counter = 0; counter < m_numGroup; counter++)
		{
			m_overlays[counter] = m_dispAttr.getOverlay(counter);
        }

		String []  labels = new String [m_numGroup];
		for (int i = 0; i < m_numGroup; i++)
		{
			labels[i] = m_overlays[i].getLabel();
		}

		m_activePanels = new VtmChartPanel[ m_numGroup ];

		// process the subpanels
		int i,j;
		m_dispRTData.getChartRuntimes();

		m_group = new VtmChartPanelInterface[ m_numGroup ][];
		Component [] panels = new Component[ m_numGroup ];
		for (i = 0 ; i < m_numGroup; i++)
		{
			panels[i] = null;

			int[] chartIndexes = m_overlays[i].getChartIndices();
			m_group[i] = new VtmChartPanelInterface[ chartIndexes.length  ];
			for (j = 0; j < chartIndexes.length ; j++)
			{
				m_group[i][j] = getSubPanel(chartIndexes[j]);
			}
		}

		// now add the radio buttons
		LWContainer buttonPanel = addRadioButtons(labels);

		// now just need to add the subpanels
	    if (m_chartPanel == null)
	    {
		    // The card container is built only on the first call. Later calls reuse the existing
		    // cards.
		    m_chartPanel = new LWContainer();
			CardLayout card = new CardLayout();
			((Container)m_chartPanel).setLayout(card);

		    for (i = 0; i < m_numGroup; i++)
		    {
		        if (panels[i] == null)
		        {
		            panels[i] = super.layoutChildren( m_group[i].length, m_group[i],true);
		        }
		        ((Container)m_chartPanel).add(new Integer(i).toString(), panels[i] );

			}

		    CardLayout layout = (CardLayout) ((Container)m_chartPanel).getLayout();

		    layout.show( (Container)m_chartPanel, new Integer(m_currGroup).toString());

	    }

		// for each sample chart, turn off the netchart-painting
		// if not in the active group
		for( i = 0; i < m_numChart; i++)
		{
		    // Only the visible group keeps painting its netcharts; hidden cards are switched off.
		    if (i != m_currGroup)
		    {
		        setNetchartsPainting(i, false);
		    }
		    else
		    {
		        setNetchartsPainting(i, true);
		    }
		}

		this.setLayout(new BorderLayout(0,0));
		this.add( "Center", m_chartPanel);
		this.add( "South", buttonPanel);

		// After layout, the active panel defaults to the first selectable panel of the current
		// group.
		setFirstActivePanel();


	}

	private VtmChartPanel getActivePanel( int index )
	{
		return m_activePanels[ index ];
	}

	public void setActivePanel(VtmChartPanel panel)
	{
		// A panel is recorded only after layoutChildren has created m_activePanels. Earlier calls
		// are ignored.
		if ( panel != null &&
		  ( m_activePanels != null )  &&  ( getActivePanel( m_currGroup) != panel ))
		{
			m_activePanels[ m_currGroup ] = panel;
		}
	}

	private void setActivePanel()
	{
		// just set the current active panel
		VtmChartPanel panel = getActivePanel( m_currGroup);
		try
		{
			if (panel != null)
			{
				m_frame.setActivePanel( panel );
			}
			else
			{
				// A group shown for the first time has no remembered panel, so the first
				// selectable one is used.
				setFirstActivePanel();
			}

		}
		catch ( VtdException e)
		{
  		// display the exception message
  		VtdUtil.displayErrorBox(this, e );
		}
	}

	private void setFirstActivePanel()
	{

		// just set the first panel in the group
		VtmChartPanel panel = null;

		// now get the first panel
		VtmChartPanelInterface group[] = m_group[ m_currGroup ];
		// Stops at the first member that offers a selectable panel. If none does, the frame's
		// active panel and this group's slot stay unchanged.
		for( int i = 0; i < group.length; i++)
		{
			panel = group[i].getFirstSelectablePanel() ;
			if ( panel != null )
			{
					break;
			}
		}

		try
		{
			if (panel != null)
			{
				m_frame.setActivePanel( panel );
				m_activePanels[ m_currGroup  ] = panel;
			}
		}
		catch ( VtdException e)
		{
			// display the exception message
			VtdUtil.displayErrorBox(this, e );
		}
	}



	/**
	 * Switches to the group whose radio button has been selected.
	 * @param e the item event from a radio button
	 */
	public void itemStateChanged(ItemEvent e)
	{

		for( int b=0; b < m_numGroup ; b++)
		{
			// The DESELECTED event from the previously chosen button is ignored; only the newly
			// selected button acts.
			if ( (e.getStateChange() == ItemEvent.SELECTED) && (e.getSource() == m_buttons[b]) )
			{
				// turn on charts in group b and turn off the rest.
				setNetchartsPainting(b, true );
				m_currGroup = b;
				// The choice is stored back into the display attributes, so a later layoutChildren
				// starts on this group.
				m_dispAttr.setCurrentOverlayIndex(m_currGroup);
				CardLayout layout = (CardLayout) ((Container)m_chartPanel).getLayout();

				layout.show( (Container)m_chartPanel, new Integer(m_currGroup).toString());

				for( int i = 0; i < m_numChart; i++)
				{
					if (i != m_currGroup)
					{
						setNetchartsPainting(i, false);
					}
				}

				setActivePanel();

				break;
			}
		}
	}

	public void setNetchartsPainting(int groupIndex, boolean b)
	{
		// Indices at or past the group count are ignored. Negative indices are not checked.
		if( groupIndex >= m_group.length )
		{
		    return;
		}

		for( int i = 0; i < m_group[ groupIndex ].length; i++ )
		{
			m_group[groupIndex][i].setNetchartsPainting( b );
		}

	}

	public boolean isOnlyChildInOverlay( VtdPrintablePanel child )
	{
		for( int i = 0; i < m_group.length; i++)
		{
			// Only groups with a single chart are considered, so true means the child fills an
			// overlay by itself.
			if ( m_group[ i ].length > 1 ) continue ;
			for( int j = 0; j< m_group[i].length; j++)
			{
				if ( m_group[i][j] == child ) return true;

			}
		}
		return false;
	}

	public VtmChartPanelInterface   getHighlightPanel( VtmChartPanel child )
	{
		VtmChartPanelInterface chartpanelIF = super.getHighlightPanel( child );
		// This composite becomes the highlight panel only when the parent finds none, a group
		// border exists, and the child is alone in its overlay.
		if (( chartpanelIF == null ) && ( getGrpBorder() != null ))
		{
			if ( isOnlyChildInOverlay( child ) ) {
				chartpanelIF = this;
			}
		}
		return chartpanelIF;
	}


}
