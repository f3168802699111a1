package oracle.sysman.vto.vtol.stream;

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
import oracle.sysman.vtx.VtxGridNoSelection;

public class VtolStreamsTopologyLegendDialog extends BufferedDialog
											implements ActionListener, WindowListener{
	
	private ImageLoader m_imgLoader;
	private PushButton  m_okButton;
	private Grid        m_legendGrid; 
	private ArrayTwoDDataSource 	m_legendDataSource;
	private ScrollBox 	m_legendScrollBox;
	
//For images from images bundle
	private ImageBundle 	m_imgBundle;
	private ImageBundle 	m_vtosImgBundle;

//For Labels from Resource Bundle	
	private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
	
//Constants
	private static int NUMBER_OF_LEGENDS = 8;
	private static final int IMAGE_COL_INDEX = 0;
	private static final int TEXT_COL_INDEX = 1;
	private static final int TOTAL_NUM_COLUMNS = 2;
	private static final int IMAGE_COL_WIDTH = 95;
	/**
	 * The two columns total 1095 pixels (95 + 1000), which is wider than the 500-pixel dialog. The
	 * scroll box supplies horizontal scrolling.
	 */
	private static final int TEXT_COL_WIDTH = 1000;
	
	/**
	 *  Dialog Box that contains the Legend for the Topology Window
	 * 
	 * 
	 */
	public VtolStreamsTopologyLegendDialog(
		BufferedFrame parent,
		String title,
		ImageLoader imgLoader) {
		// Passing false makes the dialog non-modal, so the topology window stays usable while the
		// legend is open.
		super(parent, title, false);
		m_legendDataSource = null;
		m_legendGrid = null;
		m_imgLoader = imgLoader;
	
		
//For images from images bundle
		m_imgBundle = new ImageBundle(m_imgLoader,"Vtl");
		m_vtosImgBundle = new ImageBundle(m_imgLoader,"Vtos");
		
		// Both image bundles must exist before layout, because filling the grid and sizing its
		// rows read images from them.
		layoutComponents();

		// The dialog listens to itself so that closing it from the window frame disposes it, the
		// same as pressing OK.
		addWindowListener(this);
		setSize(500,400);
		// Centering comes after setSize so that the dialog is centered using its final 500 by 400
		// size.
		WindowUtils.centerWindow(this,parent);
		
		
		
	}

	private void layoutComponents() {
		
		//Create and Add the Legend Grid
		
		m_legendDataSource = new ArrayTwoDDataSource(TOTAL_NUM_COLUMNS,0);
		initGridData(m_legendDataSource);
		
		m_legendGrid = new Grid(m_legendDataSource);
		
		setGridAttributes(m_legendGrid);
		
		m_legendScrollBox = new ScrollBox(m_legendGrid,0,0);
		
		setLayout(new BorderLayout());
		add(m_legendScrollBox,BorderLayout.CENTER);
		add(createButtonPanel(),BorderLayout.SOUTH);
		
	}

//Data i.e. Images & Labels for the legend Grid	
	private void initGridData(ArrayTwoDDataSource dataSource) {
		// Exactly NUMBER_OF_LEGENDS (8) rows are created, and fillLegendAndLabels fills indices 0
		// to 7. To add a legend, raise the count and add an entry together; otherwise an index
		// goes out of bounds or a row stays empty.
		dataSource.addRows(0,NUMBER_OF_LEGENDS);
		
		Image[] legendImages = new Image[NUMBER_OF_LEGENDS];
		String[] labels = new String[NUMBER_OF_LEGENDS]; 
		
		fillLegendAndLabels(legendImages, labels);
		
		for ( int row = 0; row < NUMBER_OF_LEGENDS; row++ ) {
			dataSource.setData(IMAGE_COL_INDEX,row,legendImages[row]);
			dataSource.setData(TEXT_COL_INDEX,row,labels[row]);
		}
		
		
	}
	
//Set Grid Properties like height, width,
//Set the column Painters, set the column alignments
	private void setGridAttributes(Grid inputGrid) {
		inputGrid.setVerticalSeparatorsVisible(false);
		inputGrid.setHorizontalSeparatorsVisible(false);
		inputGrid.setColumnWidth(IMAGE_COL_INDEX,IMAGE_COL_WIDTH);
		inputGrid.setColumnWidth(TEXT_COL_INDEX,TEXT_COL_WIDTH);
		// Each row is as tall as one legend image plus 10 pixels, so a 16-pixel image gives
		// 26-pixel rows. Taller images in other rows would be clipped.
		inputGrid.setDefaultRowHeight(m_imgBundle.getImage("3050").getHeight(null)+ 10);
		inputGrid.setScrollByColumn(false);
		// The image column is drawn by an image painter, so its cells must hold Image objects, not
		// text.
		inputGrid.setColumnPainter(IMAGE_COL_INDEX, new ImagePainter(null,0));
		// With no selection model and no focus highlight, the grid only displays the legend and
		// cannot be selected.
		inputGrid.setGridSelection(new VtxGridNoSelection());
		inputGrid.setDrawFocusCellHighlite(false);
		
		ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
		inputGrid.setAppearanceManager(appearanceManager);
		appearanceManager.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);
		
	}

//Create The OK Button Panel 
	private VtxButtonPanel createButtonPanel() {
		
		VtxButtonPanel buttonPanel = new VtxButtonPanel();
		m_okButton = new PushButton(s_msgBundle.getMessage("9021",false));
		buttonPanel.add(m_okButton);
		
		m_okButton.addActionListener(this);
		
		return buttonPanel;
	}

//Fills the images and labels to be shown in the Grid	
	private void fillLegendAndLabels(Image[] legendImages, String[] labels) {
		//Database Image
		legendImages[0] = m_vtosImgBundle.getImage("1400");
		labels[0] = s_msgBundle.getMessage("4084",false);
		
		//Queue Image
		legendImages[1] = m_imgBundle.getImage("3071");
		labels[1] = s_msgBundle.getMessage("8964",false);
		
		//Queue Table Image
		legendImages[2] = m_imgBundle.getImage("3140");
		labels[2] = s_msgBundle.getMessage("8965",false);
		
		//Capture Image
		legendImages[3] = m_imgBundle.getImage("3131");
		labels[3] = s_msgBundle.getMessage("8967",false);
		
		//Capture Bidir Image
		legendImages[4] = m_imgBundle.getImage("3132");
		labels[4] = s_msgBundle.getMessage("8968",false);
		
		//Apply Image
		legendImages[5] = m_imgBundle.getImage("3135");
		labels[5] = s_msgBundle.getMessage("8969",false);

		//Apply Bidir Image
		legendImages[6] = m_imgBundle.getImage("3133");
		labels[6] = s_msgBundle.getMessage("8970",false);
		
		//ReApply Image
		legendImages[7] = m_imgBundle.getImage("3136");
		labels[7] = s_msgBundle.getMessage("8971",false);
		
	}

/**
 * This method is called when an action occurs.
 *
 * @param e  an action event object.
 */
public void actionPerformed( ActionEvent e ) {

	// Only the OK button is registered with this listener, so any other source is ignored.
	if ( e.getSource() == m_okButton ) {
		dispose();
	}
	
}


//===============================================================
//WindowListener Methods implemented
//===============================================================
/** 
 * Invoked when a window is activated.
 * @param e  A window event object.
 */ 
public void windowActivated ( WindowEvent e){ }

/** 
 * Invoked when a window is closed
 * @param e  A window event object.
 */ 
public void windowClosed ( WindowEvent e){ }

/** 
 * Invoked when a window is closing.
 * @param e  A window event object.
 */ 
public void windowClosing ( WindowEvent e){
	dispose();
}

/** 
 * Invoked when a window is deactivated.
 * @param e  A window event object.
 */ 
public void windowDeactivated ( WindowEvent e){ }

/** 
 * Invoked when a window is deiconified.
 * @param e  A window event object.
 */ 
public void windowDeiconified ( WindowEvent e){ }

/** 
 * Invoked when a window is iconified.
 * @param e  A window event object.
 */ 
public void windowIconified ( WindowEvent e){ }

/** 
 * Invoked when a window is opened for the first time.
 * @param e  A window event object.
 */ 
public void windowOpened ( WindowEvent e){  }

}
