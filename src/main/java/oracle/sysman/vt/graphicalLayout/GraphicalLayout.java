/*
 * Holds a tree of GItems joined by GLinks, lays it out on a JLECanvas shown inside a
 * GraphicalScrollBox, and handles zoom, printing and the choice of canvas tool. Callers add items
 * with addGItem and links with addGLink, then call relayout, which runs _doLayout: setLayoutState
 * puts items back on the canvas and restores parent links, each parentless item lays out its
 * subtree, links are laid out, coordinates are shifted to clear the border, the layout is mirrored
 * if asked, and resetLayoutState takes away items that were not placed. _itemVector, _linkVector,
 * _layoutDim, _borderX/_borderY, _zoom and the two font pairs are shared by all of these steps.
 * reset empties both lists and builds a fresh canvas, so _canvas and _content must be read again
 * after it.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.LayoutTool;
import oracle.bali.jle.item.BaseContainer;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.item.CompContainerFactory;
import oracle.bali.jle.item.DefaultLinkPort;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.CompoundTool;
import oracle.bali.jle.tool.LinkTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.painter.FixedTextPainter;
import oracle.ewt.print.PrinterUtils;

public class GraphicalLayout {
	
	/////VARIABLE DECLARATIONS/////////////////////////////////////////////////////
	private GraphicalScrollBox _scrollBox = null;
	/**
	 * Built by _InitCanvas and replaced on every reset, so no other object should keep its own
	 * reference to it; _content below is this canvas's content item, the container that every
	 * GItem is added to.
	 */
	private JLECanvas _canvas = null;			
	private BaseContainer _content = null;		
	
	/**
	 * One BoundsTool is kept for the whole life of this object, with multiple selection turned
	 * off; updateTool installs it alone or wraps it in a CompoundTool.
	 */
	private BoundsTool _bounds = null;
	/**
	 * Engine units per pixel are read from the canvas in _InitCanvas, so they are read again
	 * whenever reset builds a new canvas.
	 */
	private double _engineX = 0;
	private double _engineY = 0;
	
	/**
	 * Package-visible painter that addGLink hands to every link it creates, so all links share one
	 * painter and its settings.
	 */
	GLinkPainter _linkPainter = null;
	
	//drag and drop///////////////////////
	public static final int TYPE_ALL = 1;
	public static final int TYPE_HORIZONTAL  = 2;
	public static final int TYPE_VERTICAL = 3;
	/**
	 * Holds one of TYPE_ALL, TYPE_HORIZONTAL or TYPE_VERTICAL; this class only stores it and hands
	 * it out through its getter, as it does with the drag flag and colour below.
	 */
	private int _DDType = TYPE_ALL;
	private boolean _allowDDFlag = false;
	
	public Color _ddColor = Color.black;
	
	//level of expansion//////////////////
	public static final int EXPAND_ALL = -1;
	public static final int EXPAND_NONE = 0;
	/**
	 * EXPAND_ALL is -1 and EXPAND_NONE is 0; setLayoutState reads this value only while
	 * _useExpandLevels is true.
	 */
	private int _levelsToExpand = EXPAND_ALL;
	/**
	 * Set by setLevelsToExpand and cleared by resetLayoutState at the end of every layout, so a
	 * chosen expansion level applies to one relayout only.
	 */
	private boolean _useExpandLevels = false;
	private boolean _manualExpansion = false;
	
	/**
	 * Taken from the look and feel when the object is built and set on each new canvas that
	 * _InitCanvas creates.
	 */
	private Color _backgroundColor = UIManager.getColor( LookAndFeel.DIALOG );
	
	//Layout type-dependant variables////////
	public static final int  DIRECTION_HORIZONTAL= 1;
	public static final int  DIRECTION_VERTICAL = 2;

	public static final int JUSTIFY_DEFAULT = 1;
	public static final int JUSTIFY_CENTER = 2;
	
	public static final int TYPE_DEFAULT = 1;
	public static final int TYPE_COMPRESSED = 2;
	public static final int TYPE_JOIN_ORDER = 3;

	public static final int ORIENTATION_DEFAULT = 1;
	public static final int ORIENTATION_MIRRORED = 2;
	//layout direction (horizontal/vertical)//
	private int _layoutDirection = DIRECTION_HORIZONTAL;
	//layout justification (vert.-for horizontal layout & horiz.-for vertical layout)//
	private int _layoutJustification = JUSTIFY_DEFAULT;
	//layout type (compressed or basic)    ///
	private int _layoutType = TYPE_DEFAULT;
	//layout orientation (Regular or mirrored)///
	private int _layoutOrientation = ORIENTATION_DEFAULT;
	/////////////////////////////////////////////////////

	/////ZOOM//////////////////////////////
	static final float ZOOM_FACTOR = 0.66f;
	/**
	 * zoomOut multiplies _zoom by ZOOM_FACTOR and zoomIn divides by it, and both clamp. From 1.0,
	 * zoomOut gives 0.66, 0.4356, 0.2875, 0.1897 and then 0.125, which is raised to 0.15; zoomIn
	 * gives 1.515 and then 2.296, which is lowered to 2.
	 */
	static final float ZOOM_TOP = 2f;
	static final float ZOOM_BOTTOM = 0.15f;
	static final float ZOOM_DEFAULT = 1.0f;
	/**
	 * Current scale, applied to the fonts, items, links, canvas and, when at least 1, to the
	 * canvas size.
	 */
	private float _zoom = ZOOM_DEFAULT;
	////tooltip//////
	private boolean _zoomToolEnabled = false; //tooltip for zoomed out items tool
	/////////////////////////////////////////////////////

	//////ITEM DIMENSIONS/////////////////////////////////////////////////////////////	
	private Dimension _layoutDim = new Dimension();//dimensions of the layout
	/**
	 * Insertion order matters here: _doLayout walks items in this order, so the first unplaced
	 * parentless item becomes _rootItem and separate trees are placed one after another in this
	 * order.
	 */
	private Vector 	 _itemVector = new Vector();		//vector of GItems
	private Vector 	 _linkVector = new Vector();		//vector of GLinks
	/**
	 * Margin on every side of the layout: the first tree starts at this offset, it is added to the
	 * far edges of _layoutDim, and _fixLayoutBorders shifts everything until no coordinate lies
	 * inside it.
	 */
	private Dimension _borderWhiteSpace = new Dimension(5,5);			//whitespace around the layout
	/**
	 * Shared sizing record whose whiteSpace is also the gap left between separate trees;
	 * adjustWhitespace passes it to GItemGUISize before every layout.
	 */
	private GItemGUISize _itemSize = new GItemGUISize(); 		//the required item size information
	/**
	 * -1 is the starting value; this class only stores the limit and hands it out.
	 */
	private int _maxLabelWidth = -1;
	/**
	 * When true, updateTool installs the tooltip CompoundTool at any zoom level.
	 */
	private boolean _labelExcMax = false;
	//////////////////////////////////////////////////////////////////////////////
	
	/////LINK VARIABLES///////////////////////////////////////////////////////////
	private Dimension _linkWhitespace = new Dimension(8,8);
	///////////////////////////////////////////////////////////////////////////////
	
	private boolean _isRelayout = false;
	/**
	 * Recomputed on every _doLayout as the first parentless item laid out. The _isRelayout flag
	 * above stays false until the first layout finishes and is cleared by reset; while it is true,
	 * setLayoutState first undoes the state left by the previous layout.
	 */
	private GItem _rootItem = null;

	//Link Variables//////////////////////////////////////////////////////////////
	private boolean _primaryLinkActive = true;
	private boolean _polylineLinks = true;
	private boolean _doArrows = true;

	private Color _primaryLinkColor = Color.black;
	private Color _selectedLinkColor = Color.red;
	private static final int DEFAULT_THICKNESS = 1;
	/**
	 * Stored and returned only; the link painter and the links read it through getLinkThickness.
	 */
	private int _linkThickness = DEFAULT_THICKNESS;
	private Color _linkHighlightColor = Color.black;
	private boolean _linkLabelExpansion = false;
	
	////button-related variables/////
	private boolean _oppositeButtonSelect = false;  //option to allow opposite buttons to
														//work together
	private boolean _keyboardNavigation = false;
	
	
	//text variables//////////////////////////////////////////////////////
	private int _defaultFontSize = 12;
	/**
	 * The font at the current zoom. setFontZoom rebuilds it from _defaultFontSize, so its size
	 * drifts from the base size while zoomed.
	 */
	private Font _font = new Font("SansSerif", Font.PLAIN, _defaultFontSize);
	/**
	 * Base font at zoom 1, kept so that reset can restore it with setFont.
	 */
	private Font _unzoomedFont = new Font(_font.getName(), _font.getStyle(), _defaultFontSize);
	private Color _textColor = UIManager.getColor(LookAndFeel.TEXT_TEXT);
	
	private Color _itemColor = null;
	private Color _selectedItemColor = UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT);
	private Color _selectedTextColor = UIManager.getColor(LookAndFeel.TEXT_HIGHLIGHT_TEXT);
	
	public static final int ALIGNMENT_CENTER = 1;
	public static final int  ALIGNMENT_LEFT= 2;
	public static final int ALIGNMENT_RIGHT = 3;
	public static final int ALIGNMENT_DEFAULT = 4;
	private int _textJustification = ALIGNMENT_DEFAULT;
	
	//link text variables///////////////////////////////////////////////////
	private int _defaultLinkFontSize = 10;
	/**
	 * Link font at the current zoom; setFontZoom rebuilds it from _defaultLinkFontSize, and
	 * _defaultLinkFont below keeps the base version.
	 */
	private Font _linkFont = new Font("SansSerif", Font.BOLD, _defaultLinkFontSize);
	private Font _defaultLinkFont = new Font(_linkFont.getName(), _linkFont.getStyle(), _defaultLinkFontSize);
	private Color _linkTextColor = UIManager.getColor(LookAndFeel.TEXT_TEXT);
	
	/**
	 * setLayoutState starts both minimums at the border whitespace, and the checkBorder methods
	 * lower them to the smallest coordinate reported during layout; _fixLayoutBorders compares
	 * them with the whitespace to compute the shift.
	 */
	private int _borderX = 0;   //furthest negative shift in the X-axis
	private int _borderY = 0;   //furthest negative shift in the Y-axis
	/**
	 * When true, relayout leaves the canvas size as it is; zooming to 1 or more still resizes it
	 * through setCanvasSize(true).
	 */
	private boolean _maintainCanvasSize = false;
	
	//////For Item Tooltips:////////////////////////////////////
	private boolean m_bTooltipForTruncateLabelsSupported = false;
	////////////////////////////////////////////////////////////

/////ACCESSORS AND MUTATORS///////////////////////////////////////////////////
	protected JLECanvas getCanvas(){ 
		return _canvas;
	}
	
	protected BoundsTool getBoundsTool(){
		return _bounds;
	}
	
	protected double getEngineX(){
		return _engineX;
	}
	protected double getEngineY(){
		return _engineY;
	}
	
	public boolean getDragAndDrop(){return _allowDDFlag;}
	public void setDragAndDrop(boolean dd){_allowDDFlag = dd;}
	public int getDragAndDropType(){return _DDType;}
	public void setDragAndDropType(int ddType){_DDType = ddType;}
	public Color getDDColor(){return _ddColor;}
	public void setDDColor(Color badDragColor){_ddColor = badDragColor;}
	
	public int getLevelsToExpand(){return _levelsToExpand;}
	/**
	 * Besides storing the level, this turns off manual expansion and arms level-based expansion
	 * for the next layout only, because resetLayoutState clears the flag afterwards.
	 */
	public void setLevelsToExpand(int expand){
		_levelsToExpand = expand; 
		setManualExpansion(false);
		setUseExpandLevels(true);   //use preset levels for expansion during layout...
	}
	protected boolean getUseExpandLevels(){
		return _useExpandLevels;
	}
	protected void setUseExpandLevels(boolean use){
		_useExpandLevels = use;
	}
	public boolean getManualExpansion(){return _manualExpansion;}
	public void setManualExpansion(boolean manual){
		_manualExpansion = manual;
	}
	
	/**
	 * Relies on _canvas being non-null, which the constructor ensures; the colour is also
	 * reapplied to the new canvas after reset.
	 */
	public void setBackgroundColor(Color background){
		_backgroundColor = background;
		_canvas.setBackground(_backgroundColor);
	}
	public Color getBackgroundColor(){return _backgroundColor;}
	
	public void setLayoutDirection(int direction){
		_layoutDirection = direction;
	}
	public int getLayoutDirection(){return _layoutDirection;}
	
	public void setLayoutJustification(int justification){
		_layoutJustification = justification;
	}
	public int getLayoutJustification(){return _layoutJustification;}
	
	public void setLayoutType(int type){
		_layoutType = type;	
	}
	public int getLayoutType(){
		return _layoutType;
	}
	public void setLayoutOrientation(int orientation){
		_layoutOrientation = orientation;
	}
	public int getLayoutOrientation(){
		return _layoutOrientation;
	}	
	
	public void setZoomToolEnabled(boolean zoomEnabled){
		_zoomToolEnabled = zoomEnabled;
	}
	
//EXPOSED VARIABLES//
	protected Dimension getDimension(){
		return _layoutDim;
	}
	
	protected Vector getItemVector(){
		return _itemVector;
	}
	
	public Dimension getBorderWhiteSpace(){
		return _borderWhiteSpace;
	}
	/**
	 * Stores the given Dimension object itself, so later changes a caller makes to it change the
	 * margin used by the next layout.
	 */
	public void setBorderWhiteSpace(Dimension whitespace){
		_borderWhiteSpace = whitespace; 
	}
	
	public Dimension getWhiteSpace(){
		return (_itemSize.whiteSpace);
	}
	
	public Dimension getItemDim(){
		return (_itemSize.itemDim);
	}
	public Dimension getItemWhiteSpace(){
		return _itemSize.itemWhiteSpace;
	}

	/**
	 * Each of these three setters replaces a Dimension inside the shared _itemSize;
	 * adjustWhitespace passes that same object to GItemGUISize at the start of each layout.
	 */
	public void setWhiteSpace(Dimension whiteSpace){
		_itemSize.whiteSpace = whiteSpace;
	}
	public void setItemDim(Dimension dim){
		_itemSize.itemDim = dim;
	}
	public void setItemWhiteSpace(Dimension whiteSpace){
		_itemSize.itemWhiteSpace = whiteSpace;
	}
	
	public int getMaxLabelWidth(){return _maxLabelWidth;}
	public void setMaxLabelWidth(int maxWidth){_maxLabelWidth = maxWidth;}
	public void setLabelExcMax(boolean bVal){_labelExcMax = bVal;}
	public boolean getLabelExcMax(){return _labelExcMax;}

	public Dimension getLinkWhitespace(){return _linkWhitespace;}
	public void setLinkWhitespace(Dimension linkWhiteSpace){_linkWhitespace = linkWhiteSpace;}
	
	public GItem getRootItem(){return _rootItem;}
	
	public boolean getPrimaryLinkActive(){return _primaryLinkActive;}
	public void setPrimaryLinkActive(boolean primaryLinkActive){
		_primaryLinkActive = primaryLinkActive;
	}
	
	public boolean getPolylineLinks(){return _polylineLinks;}
	public void setPolylineLinks(boolean polylineLinks){_polylineLinks = polylineLinks;}
	
	public boolean getDoArrows(){return _doArrows;}
	public void setDoArrows(boolean doArrows){_doArrows = doArrows;}
	
	public void setPrimaryLinkColor(Color color){_primaryLinkColor = color;}
	public void setSelectedLinkColor(Color color){_selectedLinkColor = color;}
	
	public Color getPrimaryLinkColor(){return _primaryLinkColor;}
	public Color getSelectedLinkColor(){return _selectedLinkColor;}
	
	public int getLinkThickness(){return _linkThickness;}
	public void setLinkThickness(int thickness){_linkThickness = thickness;}
	
	public Color getLinkHighlightColor(){return _linkHighlightColor;}
	public void setLinkHighlightColor(Color linkHighlightColor){
		_linkHighlightColor = linkHighlightColor;
	}
	
	public boolean getLinkLabelExpansion(){return _linkLabelExpansion;}
	public void setLinkLabelExpansion(boolean linkLabelExpansion){
		_linkLabelExpansion = linkLabelExpansion;
	}

//This method returns a link to a user who wishes
// to retrieve the actual GLink connecting two items.
// returns null if none is found
	public GLink getLink(GItem parent, GItem child){
		// Linear scan of _linkVector through a fresh GEnumeration. Ends are compared by identity,
		// the first match is returned, and null comes back when no link joins the two items in
		// that direction.
		GEnumeration inter = null;
		GLink currLink = null;
		inter = new GEnumeration();
		while((currLink = getNextLink(inter)) != null){
			if((currLink.getParent() == parent) && (currLink.getChild() == child)){
				return currLink;
			}
		}
		return null;
	}
	
	public boolean getOppositeButtonSelect(){return _oppositeButtonSelect;}
	public void setOppositeButtonSelect(boolean oppositeButtonSelect){
		_oppositeButtonSelect = oppositeButtonSelect;
	}
	
	public boolean getKeyboardNavigation(){return _keyboardNavigation; }
	public void setKeyboardNavigation(boolean keyboardNavigation){
		_keyboardNavigation = keyboardNavigation;
	}
	
//Method for printing the layout...
	public void print(Frame parent, String jobName, String printLabel){
		// A label painter is created only for a non-empty label, so a null or "" label prints the
		// canvas without one.
		FixedTextPainter printPainter = null;
		if (printLabel != null && printLabel.length() != 0) {
			printPainter = new FixedTextPainter(printLabel);
		}
		
		PrinterUtils.print(_canvas, null, false, parent, jobName, 
						printPainter, null, null, 0.5, 0.5, (double)0, (double)0);
	}
	public void print(Frame parent, String jobName){
		print(parent, jobName, null);
	}
	
	public int getDefFontSize(){return _defaultFontSize;}
	public Font getDefaultFont(){return _unzoomedFont;}
	public Font getFont(){return _font;}
	/**
	 * The size of the given font becomes the base size that later zooming scales. _unzoomedFont is
	 * replaced only when name, style or size differ, so passing _unzoomedFont itself, as reset
	 * does, keeps the same object.
	 */
	public void setFont(Font font){
		_font = font;
		_defaultFontSize = _font.getSize();
		
		//This is for zooming purposes...
		//if font is modified we simply change the default...no need for redundancy
		if((!_font.getName().equals(_unzoomedFont.getName())) || ((_font.getStyle() != _unzoomedFont.getStyle())) || ((_defaultFontSize != _unzoomedFont.getSize()))){
			_unzoomedFont = new Font(_font.getName(), _font.getStyle(), _defaultFontSize);
		}
	}
	
	public Color getTextColor(){return _textColor;}
	public void setTextColor(Color textColor){_textColor = textColor;}
	
	public Color getItemColor(){return _itemColor;}
	public void setItemColor(Color itemColor){_itemColor = itemColor;}
	
	public Color getSelectedItemColor(){return _selectedItemColor;}
	public void setSelectedItemColor(Color selectedItemColor){
		_selectedItemColor = selectedItemColor;
	}
	
	public Color getSelectedTextColor(){return _selectedTextColor;}
	public void setSelectedTextColor(Color selectedTextColor){
		_selectedTextColor = selectedTextColor;
	}
	
	public void setTextJustification(int justification){_textJustification = justification;}
	public int getTextJustification(){ return _textJustification; }
	
	public int getDefLinkFontSize(){return _defaultLinkFontSize;}
	public Font getLinkFont(){return _linkFont;}
	/**
	 * Same rule as setFont for links: the new size becomes the base for zooming, and
	 * _defaultLinkFont is rebuilt only when name, style or size changed.
	 */
	public void setLinkFont(Font font){
		_linkFont = font;
		_defaultLinkFontSize = _linkFont.getSize();
		
		//For Zooming purposes:
		if((!_linkFont.getName().equals(_defaultLinkFont.getName())) || ((_linkFont.getStyle() != _defaultLinkFont.getStyle())) || ((_defaultLinkFontSize != _defaultLinkFont.getSize()))){
			_defaultLinkFont = new Font(_linkFont.getName(), _linkFont.getStyle(), _defaultLinkFontSize);
		}
	}
	
	public Font getDefaultLinkFont(){return _defaultLinkFont;}
	
	public Color getLinkTextColor(){return _linkTextColor;}
	public void setLinkTextColor(Color textColor){_linkTextColor = textColor;}
	
	/**
	 * Sizes are truncated to int. At zoom 0.66 the item font goes from 12 to 7 (7.92) and the link
	 * font from 10 to 6 (6.6); at the 0.15 floor both become 1. Names and styles are kept.
	 */
	public void setFontZoom(double zoomFactor){
		//normal
		String name = _font.getName();
		int style = _font.getStyle();
		int size = (int)(_defaultFontSize * zoomFactor);
		
		_font = new Font(name, style, size);
		
		//link
		String linkName = _linkFont.getName();
		int linkStyle = _linkFont.getStyle();
		int linkSize = (int)(_defaultLinkFontSize * zoomFactor);
		
		_linkFont = new Font(linkName, linkStyle, linkSize);
	}

	/**
	 * Keeps the running minimum of x, so it only ever lowers _borderX until setLayoutState resets
	 * it; the two methods below do the same for y and for both axes at once.
	 */
	protected void checkBorderXCoordinate(int x){
		if(x < _borderX){
			_borderX = x;
		}
	}
	protected void checkBorderYCoordinate(int y){
		if(y < _borderY){
			_borderY = y;
		}
	}
	protected void checkBorderCoordinates(int x, int y){
		if(x < _borderX){
			_borderX = x;
		}
		if(y < _borderY){
			_borderY = y;
		}
	}
	
//BELLS AND WHISTLES///////////
	
	// sets the accessible name of the canvas
	public void setAccessibleName(String sName){
		// A null name becomes the empty string; nothing happens before a canvas exists.
		if(sName == null){
			sName = "";
		}
		if(_canvas != null){
			_canvas.getAccessibleContext().setAccessibleName(sName);
		}
	}
	
////Constructor(s)///////////////////////////////////////////////////

	GraphicalLayout(GraphicalScrollBox scrollBox){
		// The bounds tool and its painter are set up before the canvas because updateTool later
		// installs them; the container factory is told to wrap LWComponent objects in
		// LWComponentContainer, with both Class objects looked up once and cached in static
		// fields. scrollBox must not be null, since it gets this layout and the new canvas.
		_bounds = new BoundsTool();
        GBoundsPainter boundsPainter = new GBoundsPainter(); 
        boundsPainter.setGLayout(this);  	     
        _bounds.setBoundsPainter(boundsPainter);	        
		_bounds.setMultipleSelectAllowed(false);
		
		CompContainerFactory.registerCompContainerClass((lwComponentClass == null)?(lwComponentClass = classForName("oracle.ewt.lwAWT.LWComponent")):lwComponentClass,
				(lwComponentContainerClass == null)?(lwComponentContainerClass = classForName("oracle.bali.jle.item.LWComponentContainer")):lwComponentContainerClass);
		
		//link painter////////////
		_linkPainter = new GLinkPainter();
		_linkPainter.setGLayout(this);
		///////////////////////////
		
		//scroll box... and its canvas
		_scrollBox = scrollBox;
		_scrollBox.setGLayout(this);
		_InitCanvas();
		
	}
	
	/**
	 * Builds a fresh canvas and content item each time it is called, which is how reset discards
	 * every item left on the old one; the engine units and background are read or applied again to
	 * match.
	 */
	private void _InitCanvas(){
		_canvas = new JLECanvas();
		
		_content = _canvas.getContentItem();
		
		_engineX = _canvas.getEngineUnitsPerPixelX();
		_engineY = _canvas.getEngineUnitsPerPixelY();
		_canvas.setBackground(_backgroundColor);
		_scrollBox.setContent(_canvas);
		_scrollBox.setHDisplayPolicy( 0 );
		_scrollBox.setVDisplayPolicy( 0 );	
	}

	/**
	 * Runs the one-argument constructor first, then overrides direction, justification and type;
	 * orientation stays ORIENTATION_DEFAULT.
	 */
	GraphicalLayout(GraphicalScrollBox scrollBox, int layoutDirection, int layoutJustification, int layoutType){
		this(scrollBox);
		
		_layoutDirection = layoutDirection;
		_layoutJustification = layoutJustification;
		_layoutType = layoutType;
	}
	
/////METHODS//////////////////////////////////////////////////////////////
	private void adjustWhitespace(){
		// Called first in _doLayout so that item sizes and gaps are settled before any position is
		// computed.
		GItemGUISize.adjustWhitespace(this, _itemSize);
	}
	
	/**
	 * The item goes on the canvas at once and into _itemVector, so later layouts, resets and
	 * enumerations see it. It gets exactly four DefaultLinkPorts, built with the position values
	 * 1, 6, 9 and 4.
	 */
	public void addGItem(GItem graphicalItem){
		//Add to content and enable selection and linking///
		_itemVector.addElement(graphicalItem);
		_content.addItem(graphicalItem);
		SelectionTool.setSelectable(graphicalItem, true);
		//four link ports per item
		LinkPort[] linkPorts = new LinkPort[4];
		linkPorts[0] = new DefaultLinkPort(graphicalItem, 1);
		linkPorts[1] = new DefaultLinkPort(graphicalItem, 6);
		linkPorts[2] = new DefaultLinkPort(graphicalItem, 9);
		linkPorts[3] = new DefaultLinkPort(graphicalItem, 4);
		LinkTool.setLinkPorts(graphicalItem, linkPorts);
	}
	
	//This method adds a GLink between two GItems...
	public GLink addGLink(GItem parentItem, GItem childItem){
		GLink graphicalLink = null;
		graphicalLink = GLinkTool.attachLinkItem(parentItem, childItem);
		graphicalLink.setLinkPainter(_linkPainter);
		graphicalLink.setParent(parentItem);
		graphicalLink.setChild(childItem);
		_linkVector.addElement(graphicalLink);
		SelectionTool.setSelectable(graphicalLink, false);
		parentItem.addChild(childItem);	//add child to parent (object linkage)
		childItem.setParent(parentItem);	//set parent in the child (object linkage)
		childItem.setParentLink(graphicalLink);	//add graphical link reference in the child
		return graphicalLink;
	}
	
	/**
	 * Convenience overload that builds the link through addGLink and then sets its label, type and
	 * user data.
	 */
	public GLink addGLink(GItem parentItem, GItem childItem, String label, int type, Object userData){
		GLink returnLink = addGLink(parentItem, childItem);
		returnLink.setLabel(label);
		returnLink.setType(type);
		returnLink.setUserData(userData);
		
		return returnLink;
	}
	
	//This method adds stuff onto the layout canvas
	public void addItem(BaseItem baseItem, boolean selectable){
		// Items added this way go on the canvas only, not into _itemVector or _linkVector, so
		// layout ignores them; reset still removes them through _content.removeAllItems.
		_content.addItem(baseItem);
		SelectionTool.setSelectable(baseItem, selectable);
	}
	
	/**
	 * Removes the item only from the canvas content; _itemVector and _linkVector are not touched.
	 */
	public void removeItem(BaseItem baseItem){
		_content.removeItem(baseItem);
	}
	
	/**
	 * Results are truncated, so a round trip can lose a unit: at zoom 0.5, (101, 51) becomes (50,
	 * 25) and remZoomFactor returns (100, 50).
	 */
	public void addZoomFactor(Point P){
		P.x = (int)(P.x * _zoom);
		P.y = (int)(P.y * _zoom);
	}
	/**
	 * Divides by _zoom, which the clamps keep at 0.15 or more, so the divisor is never zero.
	 */
	public void remZoomFactor(Point P){
		P.x = (int)(P.x / (_zoom));
		P.y = (int)(P.y / (_zoom));
	}
	/**
	 * Scales origin and size separately with truncation, so the far edge can move by one unit more
	 * than a scaled corner would.
	 */
	public void addZoomFactor(Rectangle R){
		R.x = (int)(R.x * _zoom);
		R.y = (int)(R.y * _zoom);
		R.width = (int)(R.width * _zoom);
		R.height = (int)(R.height * _zoom);
	}
	
	/**
	 * Removes the item only from the list, directly or through the caller's enumeration so an
	 * ongoing walk stays in step. It does not take the item off the canvas or remove its links.
	 */
	void delete(GItem graphicalItem, GEnumeration inter){
		//don't delete
		if(graphicalItem == null){
			return;
		}
		if(inter == null){
			_itemVector.removeElement(graphicalItem);
		}
		else{
			inter.remove(graphicalItem);
		}
	}
	
	/**
	 * Both ends must be non-null, because they are unlinked before the link is dropped. The child
	 * loses its parent and the parent loses the child, but the link's canvas item is not removed
	 * here.
	 */
	void delete(GLink graphicalLink, GEnumeration inter){
		if(graphicalLink == null ){
			return;
		}
		//unlink
		GItem parent = graphicalLink.getParent();
		GItem child = graphicalLink.getChild();
		parent.removeChild(child);
		child.setParent(null);
		if(inter == null){
			_linkVector.removeElement(graphicalLink);
		}
		else{
			inter.remove(graphicalLink);
		}
	}
	
    public boolean getMaintainCanvasSize()
    {
        return _maintainCanvasSize;
    }

    public void setMaintainCanvasSize(boolean maintainCanvasSize)
    {
        _maintainCanvasSize = maintainCanvasSize;
    }
	
//THIS METHOD RE-ORGANIZES LAYOUT
	public void relayout(){
		// Layout runs first so that _layoutDim is current before the canvas is resized, and then
		// the canvas is invalidated and repainted.
		_doLayout();
		
        if(!getMaintainCanvasSize())
        {
            setCanvasSize();
        }
		_canvas.invalidateCanvas();
		_canvas.repaintInterior();
	}

	
//PRIMARY LAYOUT METHOD!!!
//	Sets layout state - clears all necessary variables and re-inserts links and items
//	Resets layout state - removes and resets items and links
 private void _doLayout(){
	// Steps, in order: settle sizes, restore state, lay out each tree, lay out links, shift away
	// from the border, mirror, refresh link ports, remove unplaced items, pick the tool.
	adjustWhitespace();
	
	// Running start position for the next tree, beginning at the margin. Only the coordinate along
	// the layout direction advances between trees.
	int availableX = _borderWhiteSpace.width;
	int availableY = _borderWhiteSpace.height;
	Rectangle boundingRect = null;
	
	// Must run before the root search because it clears laid-out flags and parents and then sets
	// parents again from the links.
	setLayoutState();
	
	// Reset to zero so that the maximums below reflect only this layout.
	_layoutDim.width = 0;
	_layoutDim.height = 0;
	
	//recalculate the rootItem (reset from previous layouts) (assumed root is the item with no parent)
	_rootItem = null;
	Enumeration itemEnum = _itemVector.elements();
	while(itemEnum.hasMoreElements()){
		GItem item = (GItem)itemEnum.nextElement();
		// A parentless item already placed as part of an earlier tree in this loop is skipped, so
		// each subtree is laid out once.
		if((item.getParent() == null) && (!item.getIsLayedOut())){
			if(_rootItem == null){
				_rootItem = item;
			}
			
			// Lays out the whole subtree under this item from the current start point and returns
			// its bounding rectangle, or null, in which case the start point does not move.
			boundingRect = item.doLayout(this, null,
				availableX, availableY, 0);
			if(boundingRect == null){
				continue;
			}
			//add to the layout dimension
			if(_layoutDim.width < (boundingRect.x + boundingRect.width))
				_layoutDim.width = (boundingRect.x + boundingRect.width);
			// _layoutDim keeps the largest right and bottom edge seen: a tree with x=5 and
			// width=100 sets the width to at least 105.
			if(_layoutDim.height < (boundingRect.y + boundingRect.height))
				_layoutDim.height = (boundingRect.y + boundingRect.height);
			
			// Horizontal layouts place trees left to right: with whiteSpace.width 20, a tree
			// ending at x=105 makes the next one start at 125. Vertical layouts stack them
			// downward the same way.
			if(_layoutDirection == DIRECTION_HORIZONTAL)
				availableX = boundingRect.x + boundingRect.width + _itemSize.whiteSpace.width;
			else
				availableY = boundingRect.y + boundingRect.height + _itemSize.whiteSpace.height;
		}
	}
	
	// The margin is added before links are measured, so a link reaching past the items extends the
	// size without extra margin, e.g. items ending at 105 give 110, and a link ending at 120 gives
	// 120.
	_layoutDim.width += _borderWhiteSpace.width;
	_layoutDim.height += _borderWhiteSpace.height;

	//layout the links - now that the bounding-rect is done
	GLink currLink = null;
	Enumeration enum2 = _linkVector.elements();
	while(enum2.hasMoreElements()){
		currLink = (GLink)enum2.nextElement();
		// Links are laid out only after every item has its position; a null rectangle leaves the
		// size unchanged.
		boundingRect = currLink.doLayout(this);
		if(boundingRect == null){
			continue;
		}
		//add to the layout dimension
		if(_layoutDim.width < (boundingRect.x + boundingRect.width))
			_layoutDim.width = (boundingRect.x + boundingRect.width);
		if(_layoutDim.height < (boundingRect.y + boundingRect.height))
			_layoutDim.height = (boundingRect.y + boundingRect.height);
	}
	// The border shift comes before mirroring so that the mirror uses the final, shifted width and
	// height.
	_fixLayoutBorders();
	
	//mirroring OR flipping the layout
	if(getLayoutOrientation() == ORIENTATION_MIRRORED){
		// Mirroring turns every coordinate around the width, or the height for vertical layouts,
		// computed above.
		_doMirrorLayout();
	}
	
	// re-layout the links again if they were laid out before 
	Enumeration enum1 = _linkVector.elements();
	while(enum1.hasMoreElements()){
		GLink link = (GLink)enum1.nextElement();
		// Only links placed in this pass get their ports set again, after the shift and mirror
		// moved their end items.
		if (link.getIsLayedOut()) { 
			link.setPorts();
		}
	}
	
	// Items that were not placed are taken off the canvas here, after which the tool is chosen for
	// the current zoom.
	resetLayoutState();
	updateTool();
	
	// Marks that a layout has happened, so the next setLayoutState first clears what this one left
	// behind.
	_isRelayout = true;
 }
 
 /**
  * With level-based expansion, only EXPAND_ALL gives true; EXPAND_NONE and any other level both
  * give false here. Without it, no item's expand flag is touched.
  */
 public void setLayoutState(){
	boolean expandFlag = true;
	
	//set expansion type...
	if(getUseExpandLevels()){
		if(getLevelsToExpand() == EXPAND_ALL){
			expandFlag = true;
		}
		else if(getLevelsToExpand() == EXPAND_NONE){
			expandFlag = false;
		}
		else{ //EXPAND_VALUE
			expandFlag = false;
		}			
	}
	
	// The minimums start at the margin so that any coordinate smaller than it, including a
	// negative one, shows up as needing a shift.
	_borderX = _borderWhiteSpace.width;
	_borderY = _borderWhiteSpace.height;
	
	GItem currItem = null;
	Enumeration itemEnum = _itemVector.elements();
	while(itemEnum.hasMoreElements()){
		currItem = (GItem)itemEnum.nextElement();
		
		// On a relayout, items removed from the canvas last time are added back, all flags are
		// cleared and every parent is set to null; the link loop below then restores parents, so
		// an item with no link becomes a root.
		if(_isRelayout){
			if(!currItem.getIsLayedOut())
				_content.addItem(currItem);
				
			currItem.setIsLayedOut(false);
			currItem.setIsFirstLeaf(false);
			currItem.setParent(null);
		}
			
		//if expanding to predefined level(s)... 
		if(getUseExpandLevels() && (currItem.getIsExpandable())){
			currItem.setExpandChildren(expandFlag);
		}
		
		currItem.setLayoutState(this, _canvas, _isRelayout);
	}
	
	//setting link state...
	GLink currLink = null;
	Enumeration linkEnum = _linkVector.elements();
	while(linkEnum.hasMoreElements()){
		currLink = (GLink)linkEnum.nextElement();
		
		// Restores the child's parent from the link after the item loop cleared it, and marks the
		// link as not yet placed.
		if(_isRelayout){
			currLink.getChild().setParent(currLink.getParent());
			currLink.setIsLayedOut(false);
		}
		currLink.setLayoutState(this, _canvas, _isRelayout);
	}
 }
 
 /**
  * Only items left unplaced are removed from the canvas and reset; placed ones stay. Every link is
  * reset, and level-based expansion is turned off for later layouts.
  */
 public void resetLayoutState(){
	GItem currItem = null;	

	//fore each item, remove its content from the content pane and reset it
	Enumeration itemEnum = _itemVector.elements();			
	while(itemEnum.hasMoreElements()){
		currItem = (GItem)itemEnum.nextElement();
		if(currItem.getIsLayedOut())
			continue;
		
		_content.removeItem(currItem);
		
		currItem.resetLayoutState(this, _canvas);
	}
	GLink currLink = null;
	Enumeration linkEnum = _linkVector.elements();
	while(linkEnum.hasMoreElements()){
		currLink = (GLink)linkEnum.nextElement();
		currLink.resetLayoutState(this, _canvas);
	}
	setUseExpandLevels(false);
 }
 
 private void _doMirrorLayout(){
 	BaseItem currItem = null;
 	
 	//redo item coordinates
 	Rectangle boundsRect = null;
 	Enumeration itemEnum = _itemVector.elements();
 	while(itemEnum.hasMoreElements()){
 		currItem = (BaseItem)itemEnum.nextElement();
 		if(!((GItem)currItem).getIsLayedOut())
 			continue;
 		boundsRect = ((GItem)currItem).getRect();
 		 		
 		// Horizontal mirroring gives new x = width - (x + w): with a width of 300, an item at x=20
 		// and w=100 moves to 180. Vertical mirroring does the same with y and height; only placed
 		// items move.
 		if(getLayoutDirection() == DIRECTION_HORIZONTAL){
			((GItem)currItem).resetXLocation(this, _layoutDim.width-(boundsRect.x+boundsRect.width));			
		}else{
			((GItem)currItem).resetYLocation(this, _layoutDim.height-(boundsRect.y+boundsRect.height));
		}		
 	}
 	//redo link coordinates
 	Enumeration linkEnum = _linkVector.elements();
 	while(linkEnum.hasMoreElements()){
 		GLink currLink = (GLink)linkEnum.nextElement();
 		if(!currLink.getIsLayedOut())
 			continue;
 		// Links get the full width or height with a flag of true, not a new coordinate as items
 		// do.
 		if(getLayoutDirection() == DIRECTION_HORIZONTAL){
 			currLink.resetXLocation(this, _layoutDim.width, true);
 		}else{
 			currLink.resetYLocation(this, _layoutDim.height, true);
 		}
 	}
 }
 
 private void _fixLayoutBorders(){
 	BaseItem currItem = null;
 	// Nothing moves when both minimums already sit at or beyond the margin.
 	if((_borderX >= _borderWhiteSpace.width) && (_borderY >= _borderWhiteSpace.height))
 		return;
 	
 	int containerBorderX = _borderX;
 	int containerBorderY = _borderY;
 	
 	// The shift is how far the minimum falls short of the margin: with a margin of 5 and _borderX
 	// at -30, X is -35 and xShift is 35, so an item at -30 moves to 5. An axis that is not short
 	// keeps a shift of 0.
 	int X = containerBorderX - _borderWhiteSpace.width;
 	int Y = containerBorderY - _borderWhiteSpace.height;
 	
 	int xShift = 0;
 	int yShift = 0;
 	if(X < 0){
 		xShift = X * -1;
 	}
 	if(Y < 0){
 		yShift = Y * -1;
 	}
 	//redo item coordinates
 	Rectangle boundsRect = null;
 	Enumeration itemEnum = _itemVector.elements();
 	while(itemEnum.hasMoreElements()){
 		currItem = (BaseItem)itemEnum.nextElement();
 		if(!((GItem)currItem).getIsLayedOut())
 			continue;
 		boundsRect = ((GItem)currItem).getRect();
 		// Items receive their new absolute position, shifted on one or both axes as needed.
 		if((xShift > 0) && (yShift > 0)){
 			((GItem)currItem).resetLocation(this, boundsRect.x+xShift, boundsRect.y+yShift);
 		}
 		else if(xShift > 0){
 			((GItem)currItem).resetXLocation(this, boundsRect.x+xShift);
 		}
 		else if(yShift > 0){
 			((GItem)currItem).resetYLocation(this, boundsRect.y+yShift);
 		}
 	}
 	
 	//redo link coordinates
 	Enumeration linkEnum = _linkVector.elements();
 	while(linkEnum.hasMoreElements()){
 		GLink currLink = (GLink)linkEnum.nextElement();
 		if(!currLink.getIsLayedOut())
 			continue;
 		// Links receive the shift amount rather than a position, since their resetLocation methods
 		// take offsets.
 		if((xShift > 0) && (yShift > 0)){
 			currLink.resetLocation(this, xShift, yShift);
 		}
 		else if(xShift > 0){
 			currLink.resetXLocation(this, xShift);
 		}
 		else if(yShift > 0){
 			currLink.resetYLocation(this, yShift);
 		}
 	}
 	
 	// The layout grows by the shift so the moved content still fits inside the canvas size.
 	_layoutDim.width += xShift;
 	_layoutDim.height += yShift;
 }//END fixLayoutBorders();
 
//removing all components and re-initialize the necessary components and pieces(pointers,etc)
	public void reset(){
		// Resets everything including zoom; use reset(false) to keep the current zoom on the new
		// canvas.
		reset(true);
	}
	
	/**
	 * Empties both lists and replaces the canvas. Afterwards the first layout again counts as a
	 * first-time layout.
	 */
	public void reset(boolean resetZoom){
		GItem currItem = null;
		
		//fore each laid out item, remove its attached items and itself from the content pane
		Enumeration itemEnum = _itemVector.elements();			
		while(itemEnum.hasMoreElements()){
			currItem = (GItem)itemEnum.nextElement();
			if(!currItem.getIsLayedOut())
				continue;
			
			// Items attached to each placed item are removed from their own parents first, then
			// the item's children, then the item itself, before the whole content is cleared.
			LayoutItem connectingItems[] = LinkItem.getAttachedItems(currItem);
			for(int i=0; i<connectingItems.length; i++){
				LayoutItem CI = connectingItems[i];
                                CI.getItemParent().removeItem(CI);
			}		
			currItem.removeAllItems();
			_content.removeItem(currItem);
		}
		_content.removeAllItems();
		_itemVector.removeAllElements();
		_linkVector.removeAllElements();
		
		// A new canvas replaces the old one, and the scroll box is validated so it shows it.
		_InitCanvas();
		_scrollBox.validate();
		
		// Resetting zoom goes through setZoom on the now empty lists, and then restores the base
		// font. Otherwise the kept zoom is only applied to the new canvas, since fonts already
		// match it.
		if(resetZoom){
			setZoom(ZOOM_DEFAULT);
			setFont(_unzoomedFont);
		}
		else{
			_canvas.setZoom(_zoom, _zoom);
		}
		
		// Makes the next setLayoutState skip the clean-up of a previous layout, which no longer
		// exists.
		_isRelayout = false;  //reset from First-time layout...
	}
	
	/**
	 * Protected access for helper classes; public callers change zoom through the methods below.
	 */
	protected float getZoom(){
		return _zoom;
	}
	
	public void zoomOut(){
		// Only the lower bound is checked, since multiplying by 0.66 can only shrink the value.
		_zoom *= ZOOM_FACTOR;
		if(_zoom < ZOOM_BOTTOM){
			_zoom = ZOOM_BOTTOM;
		}
		_zoom();
	}
	
	public void setZoom(float zoom){
		// Clamps any requested value into the 0.15 to 2 range: 5 becomes 2, 0 becomes 0.15.
		_zoom = zoom;
		if(_zoom < ZOOM_BOTTOM){
			_zoom = ZOOM_BOTTOM;
		}
		else if(_zoom > ZOOM_TOP){
			_zoom = ZOOM_TOP;	
		}
		_zoom();
	}
	
	public void zoomIn(){
		// Only the upper bound is checked, since dividing by 0.66 can only grow the value.
		_zoom /= ZOOM_FACTOR;
		if(_zoom > ZOOM_TOP){
			_zoom = ZOOM_TOP;
		}
		_zoom();
	}
	
	public void unzoom(){
		// Returns to 1 and reapplies it to fonts, items, links and canvas.
		_zoom = ZOOM_DEFAULT;
		_zoom();
	}
	
	/**
	 * Fonts are rescaled first because items and links are then handed the new fonts.
	 */
	private void _zoom(){	
		GLink currLink = null;
		
		setFontZoom(_zoom);
		
		zoomItems();
		
		Enumeration enum1 = _linkVector.elements();
		while(enum1.hasMoreElements()){
			currLink = (GLink)enum1.nextElement();
			currLink.zoom(_zoom, _linkFont);
		}
		
		// After the items and links, the canvas gets the same scale on both axes.
		_canvas.setZoom(_zoom, _zoom);
		
		// Only zoom of 1 or more resizes the canvas, to the layout size times zoom: 400x300 at
		// 1.515 becomes 606x454. Zooming below 1 leaves the canvas as large as before.
		if((_zoom >= ZOOM_DEFAULT) && (_scrollBox != null)){
			setCanvasSize(true);
			_scrollBox.validate();
		}
		
		// The tool is checked again because crossing below zoom 1 can switch tooltip support on or
		// off.
		updateTool();
	}
	
	protected void zoomItems(){
		// Assumes every element of _itemVector is a GItem and hands each one the font already
		// scaled for the current zoom.
		BaseItem currItem = null;
	
		Enumeration itemEnum = _itemVector.elements();
		while(itemEnum.hasMoreElements()){
			currItem = (BaseItem)itemEnum.nextElement();
			((GItem)currItem).zoom(_font);
		}
	}
	/**
	 * The tooltip CompoundTool is used when the zoom tool is on and zoom is below 1, or when
	 * _labelExcMax is set; otherwise the bare bounds tool. The canvas tool is replaced only when
	 * its type differs, and the selected item is read before the swap and selected again after it,
	 * so a selection survives the change.
	 */
	protected void updateTool(){
		LayoutTool tool = _canvas.getTool();
		
		if((_zoomToolEnabled && (_zoom < ZOOM_DEFAULT)) || _labelExcMax){
			if(!(tool instanceof CompoundTool)){
				GItem selected = getSelectedItem();
				_canvas.setTool(new CompoundTool(_bounds, new ItemToolTipTool(_scrollBox, this)));
				if(selected != null){
					selected.setSelected(true);
				}
			}
		}
		else if(!(tool instanceof BoundsTool)){
			GItem selected = getSelectedItem();
			_canvas.setTool(_bounds);
			if(selected != null){
				selected.setSelected(true);
			}
		}
	}
	
	/**
	 * A new GEnumeration is bound to _itemVector on first use and keeps its position between
	 * calls; use a separate one for links.
	 */
	public GItem getNextItem(GEnumeration inter){
		if(!inter.initialized()){
			inter.init(_itemVector);
		}
		return (GItem)inter.nextElement();
	}
	
	/**
	 * Same lazy binding as getNextItem, stepping backwards.
	 */
	public GItem getPreviousItem(GEnumeration inter){
		if(!inter.initialized()){
			inter.init(_itemVector);
		}
		return (GItem)inter.previousElement();
	}
	
	/**
	 * Binds a new enumeration to _linkVector; getLink and getNextSelectedLink walk links this way.
	 */
	public GLink getNextLink(GEnumeration inter){
		if(!inter.initialized()){
			inter.init(_linkVector);
		}
		return (GLink)inter.nextElement();
	}
	
	/**
	 * Delegates to the parent item, which keeps its own child list and position in pint.
	 */
	public GItem nextChild(GItem parentItem, GEnumeration pint){
		return parentItem.nextChild(pint);
	}
	
	/**
	 * Returns the first selected item in insertion order, or null, with a new enumeration each
	 * call.
	 */
	public GItem getSelectedItem(){
		return getNextSelectedItem(new GEnumeration());
	}
	
	/**
	 * The empty-bodied loop skips unselected items and stops at the next selected one or at the
	 * end, so repeated calls with the same enumeration visit every selected item in turn.
	 */
	public GItem getNextSelectedItem(GEnumeration inter){
		if(!inter.initialized()){
			inter.init(_itemVector);
		}
		GItem selectedItem = null;
		while(((selectedItem = getNextItem(inter)) != null) && (!selectedItem.getSelected()));
		return selectedItem;
	}
	
	public GLink getSelectedLink(){
		return getNextSelectedLink(new GEnumeration());
	}
	
	/**
	 * Same resumable search as getNextSelectedItem, over links.
	 */
	public GLink getNextSelectedLink(GEnumeration inter){
		if(!inter.initialized()){
			inter.init(_linkVector);
		}
		GLink selectedLink = null;
		while(((selectedLink = getNextLink(inter)) != null) && (!selectedLink.getSelected()));
		return selectedLink;
	}
	
	// Enables tooltips for items whose labels are truncated.
	public void setTooltipForTruncatedLabelsSupported(boolean m_bTooltipForTruncateLabelsSupported)
	{
        // Stored here and read back through isTooltipForTruncatedLabelsSupported.
        this.m_bTooltipForTruncateLabelsSupported = m_bTooltipForTruncateLabelsSupported;
	}

	// Tells whether truncated labels should have tooltip support.
	public boolean isTooltipForTruncatedLabelsSupported()
	{
        return m_bTooltipForTruncateLabelsSupported;
	}
	
	/**
	 * Called by relayout, which uses the zoom only when it is above 1.
	 */
	protected void setCanvasSize()
	{
	    setCanvasSize(false);
	}
	
	/**
	 * Scaled by zoom when zoom is above 1 or when forced. Otherwise the unscaled layout size is
	 * used, so a relayout at zoom 0.5 keeps a 400x300 layout's canvas at 400x300.
	 */
	protected void setCanvasSize(boolean bUseZoom){
		if((_zoom > ZOOM_DEFAULT) || bUseZoom){
			_canvas.setCanvasSize((int)(_layoutDim.width * _zoom), (int)(_layoutDim.height * _zoom));
		}
		else{
			_canvas.setCanvasSize(_layoutDim.width, _layoutDim.height);
		}
	}
	
	// getting class for name
	static Class classForName(String name)
	{
		// A missing class is rethrown as NoClassDefFoundError, so the constructor fails with an
		// Error instead of a checked exception.
		try 
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
    /**
     * Cached Class objects, filled the first time a GraphicalLayout is built and reused by later
     * ones.
     */
    static Class lwComponentClass;

	static Class lwComponentContainerClass;
}
