/*
 * Builds a dialog that shows fourteen icon and description pairs as rows of a two-column grid,
 * with an OK button below it. The constructor creates the image bundle first, because building the
 * grid reads images from it. layoutComponents then fills a data source through initGridData and
 * fillLegendAndLabels, wraps it in a Grid, styles the grid with setGridAttributes, and places the
 * grid in a scroll box. Pressing OK or closing the window disposes the dialog.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
  * This class provides a dialog that shows the different topology icons and their
  * descriptions.
*/

public class  VtolTopologyLegendDialog extends BufferedDialog implements ActionListener, WindowListener
{

   /* =========================================== */
   /* Data members                                */
   /* =========================================== */
    private ImageLoader             m_imgLoader;
    /**
     * Created in createButtonPanel; actionPerformed compares the event source against this
     * reference, so the button must be this exact instance.
     */
    private PushButton              m_okButton;
    // Legend grid, its data and scroll box.
    private Grid				    m_legendGrid	 			= null;
    /**
     * Holds two columns, images at index 0 and texts at index 1, and starts with zero rows;
     * initGridData adds all the rows.
     */
    private ArrayTwoDDataSource	m_legendDataSource		 	= null;
    private ScrollBox			m_legendScrollBox;
    private ImageBundle            m_imgBundle;

    /**
     * Shared by all instances; supplies the OK label and every description text by key.
     */
    private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
    /**
     * Sets the row count and the size of both arrays, so it must equal the number of indices
     * fillLegendAndLabels assigns, which is currently 0 through 13.
     */
    private static int NUMBER_OF_LEGENDS = 14 ;
    private static final int IMAGE_COL_INDEX    =      0;
    private static final int TEXT_COL_INDEX     =      1;
    private static final int TOTAL_NUM_COLUMNS  =      2;
    /**
     * Pixel widths for the two grid columns; the text column alone is wider than the 500-pixel
     * dialog, so the grid is wider than the window and sits inside a scroll box.
     */
    private static final int IMAGE_COL_WIDTH    =     95;
    private static final int TEXT_COL_WIDTH     =   1000;


    /* =========================================== */
    /* Constructor                                 */
    /* =========================================== */

    public VtolTopologyLegendDialog(BufferedFrame frame,String title,ImageLoader imgLoader)
    {
        super(frame,title,false);
        m_imgLoader = imgLoader;
        // Must come before layoutComponents, because setGridAttributes and fillLegendAndLabels
        // both read images from this bundle.
        m_imgBundle = new ImageBundle(m_imgLoader,"Vtl");
        layoutComponents();
        this.addWindowListener(this);
        // The size is set before centering, so centerWindow places the dialog using its final 500
        // by 400 size.
        setSize(500,400);
        WindowUtils.centerWindow(this,frame);

    }


  /* =========================================== */
  /* Public methods : WindowListener             */
  /* =========================================== */
    public void windowOpened(WindowEvent e)
	{
		;
	}
	/**
	*  Closes the dialog.
	*/
	public void windowClosing(WindowEvent e)
	{
		// This is the only window event that does anything; the other WindowListener methods are
		// empty.
		dispose();
	}

    public void windowClosed(WindowEvent e)
    {
		;
    }
    public void windowIconified(WindowEvent e)
    {
		;
    }

    public void windowDeiconified(WindowEvent e)
	{
		;
	}

	public void windowActivated(WindowEvent event)
	{
	}

	public void windowDeactivated(WindowEvent event)
	{
	}


  /* ========================================== */
  /* Public methods : ActionListener             */
  /* =========================================== */
    public void actionPerformed(ActionEvent event)
    {
        // The OK button is the only component that registers this listener.
        if((event.getSource() == m_okButton))
            this.dispose();

    }

  /* =========================================== */
  /* Private methods                             */
  /* =========================================== */
    private void layoutComponents()
    {
	    // Starts empty; row count and contents come from initGridData before the Grid is built on
	    // this source.
	    m_legendDataSource			    = new ArrayTwoDDataSource(TOTAL_NUM_COLUMNS,0);
	    initGridData(m_legendDataSource);
        m_legendGrid = new Grid(m_legendDataSource);
		setGridAttributes(m_legendGrid);
		m_legendScrollBox = new ScrollBox(m_legendGrid,0,0);

        this.setLayout(new BorderLayout());
        this.add(m_legendScrollBox,BorderLayout.CENTER) ;
        add(createButtonPanel(),BorderLayout.SOUTH);
    }


	private void initGridData(ArrayTwoDDataSource dataSource)
	{
		// Rows must exist before setData writes to row i, so all fourteen are added up front.
		dataSource.addRows(0,NUMBER_OF_LEGENDS);
		Image[]   legendImages 	    = new Image[NUMBER_OF_LEGENDS];
		String[]  legendTexts   	= new String[NUMBER_OF_LEGENDS];

		// Both arrays are filled in one place so that image i and label i end up on the same grid
		// row.
		fillLegendAndLabels(legendImages,legendTexts);

		for(int i=0;i<NUMBER_OF_LEGENDS;i++)
		{
			dataSource.setData(IMAGE_COL_INDEX,i,legendImages[i]);
			dataSource.setData(TEXT_COL_INDEX,i,legendTexts[i]);
		}
	}

	private void setGridAttributes(Grid grid)
	{
		grid.setVerticalSeparatorsVisible(false);
		grid.setHorizontalSeparatorsVisible(false);
		grid.setColumnWidth(IMAGE_COL_INDEX,IMAGE_COL_WIDTH);
		grid.setColumnWidth(TEXT_COL_INDEX,TEXT_COL_WIDTH);
		// Row height comes from the first legend image plus 10 pixels, so a 32-pixel-high image
		// gives 42-pixel rows, assuming the other icons are no taller.
		grid.setDefaultRowHeight(m_imgBundle.getImage("3050").getHeight(null) + 10);
		grid.setScrollByColumn(false);
		// Without an image painter the image column would not draw the Image objects stored in the
		// data source.
		grid.setColumnPainter(IMAGE_COL_INDEX, new ImagePainter(null,0));
		// The manager is installed on the grid before its image column appearance is changed.
		ComplexAppearanceManager manager = new ComplexAppearanceManager();
		grid.setAppearanceManager(manager);
		manager.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);
	}

    /** Creates a Button Panel which has an OK Button */
    private VtxButtonPanel createButtonPanel()
    {
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        m_okButton     = new PushButton(s_msgBundle.getMessage("9021", false));
        buttonPanel.add(m_okButton);
        m_okButton.addActionListener(this);
        return buttonPanel;
    }

	/**
	 * Each index pairs one image key with one message key, and the index alone sets the row order,
	 * so rows 8 and 9 follow their index positions, not the order of their image keys.
	 */
	private void fillLegendAndLabels(Image[] images,String[] labels)
	{
		images[0]  = m_imgBundle.getImage("3050");
		labels[0]  = s_msgBundle.getMessage("8463", false);

		images[1]  = m_imgBundle.getImage("3052");
		labels[1]  = s_msgBundle.getMessage("8464", false);

    	images[2]  = m_imgBundle.getImage("3054");
		labels[2]  = s_msgBundle.getMessage("8465", false);

		images[3]  = m_imgBundle.getImage("3055");
		labels[3]  = s_msgBundle.getMessage("8466", false);

		images[4]  = m_imgBundle.getImage("3056");
		labels[4]  = s_msgBundle.getMessage("8467", false);

		images[5]  = m_imgBundle.getImage("3057");
		labels[5]  = s_msgBundle.getMessage("8468", false);

		images[6]  = m_imgBundle.getImage("3058");
		labels[6]  = s_msgBundle.getMessage("8469", false);

		images[7]  = m_imgBundle.getImage("3070");
		labels[7]  = s_msgBundle.getMessage("8470", false);

		images[8]  = m_imgBundle.getImage("3072");
		labels[8]  = s_msgBundle.getMessage("8471", false);

		images[9]  = m_imgBundle.getImage("3071");
		labels[9]  = s_msgBundle.getMessage("8472", false);

		images[10]  = m_imgBundle.getImage("3073");
		labels[10]  = s_msgBundle.getMessage("8473", false);

		images[11]  = m_imgBundle.getImage("1023");
		labels[11]  = s_msgBundle.getMessage("8474", false);

		images[12]  = m_imgBundle.getImage("1015");
		labels[12]  = s_msgBundle.getMessage("8475", false);

		images[13]  = m_imgBundle.getImage("1050");
		labels[13]  = s_msgBundle.getMessage("8476", false);
	}

}
