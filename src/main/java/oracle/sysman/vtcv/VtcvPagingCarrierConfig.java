/*
 * Builds a form panel for entering one paging carrier's settings: name, type, protocol, connection
 * timeout and delay, and dialing numbers. The panel copies those settings in from a
 * PagingCarrierInfo and back out into a new one. init builds nested containers that all share one
 * GridBagLayout. The type choice's listener and setData apply the same enablement rule: the
 * protocol choice is active only for the alphanumeric type, and the suffix and delay fields are
 * active only for the numeric type. Callers fill the form with setData and read it back with
 * getData. validateData throws VtcvInvalidEncException for the first required field that is empty
 * or out of range.
 */
package oracle.sysman.vtcv;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class creates the User interface for Configuring a paging carrier.
 */
public class VtcvPagingCarrierConfig  extends LWComponent 
											         implements ItemListener {

    /**
     * Static, so every instance shares one bundle; it supplies every label text, the two carrier
     * type names and the validation messages.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");

	LWComponent		upperComponent      = null;
	LWComponent 	leftUpperComponent  = null;
	LWComponent 	rightUpperComponent = null;
	LWComponent		middleComponent     = null;
	LWComponent 	lowerComponent 		= null;

    LWTextField m_CarrierNameTF = null;
    LWChoice    m_CarrierTypeCH = null;
    LWChoice    m_CarrierProtocolCH = null;
	
    /**
     * Numeric entry fields; init makes each one unsigned and whole-number only.
     */
    NumberTextField m_ConnectionTimeoutNF = null;
    NumberTextField m_ConnectionDelayNF = null;
    NumberTextField m_CountryCodeNF = null;
    NumberTextField m_AreaCodeNF = null;
    
    LWTextField m_PhoneNumberTF = null;
    LWTextField m_SuffixTF = null;

    /**
     * Titled boxes around connectionPropComponent and dialingPropComponent; init places each box
     * in its own wrapper container before that wrapper joins the outer layout.
     */
    GroupBoxContainer connectionPropertiesGB = null;
    GroupBoxContainer dialingPropertiesGB = null;
    
    LWComponent connectionPropComponent = null;
    LWComponent dialingPropComponent = null;
    
    LWLabel carrierLB = null;
    LWLabel carrierTypeLB = null;
    LWLabel protocolLB = null;
    LWLabel timeoutLB = null;
    LWLabel delayLB = null;
    LWLabel countryCodeLB = null;
    LWLabel areaCodeLB = null;
    LWLabel phoneNumLB = null;
    LWLabel suffixLB = null;
    
    // Names of the labels
    String carrierStr = m_msgBundle.getMessage("3437", false);
    String carrierTypeStr = m_msgBundle.getMessage("3438", false);
    String protocolStr = m_msgBundle.getMessage("3439", false);
   
    String connectionPropStr =  m_msgBundle.getMessage("3102", false);
    String timeoutStr = m_msgBundle.getMessage("3103", false);
    String delayStr = m_msgBundle.getMessage("3104", false);
    
    String dailingPropStr = m_msgBundle.getMessage("3105", false);
    String countryCodeStr = m_msgBundle.getMessage("3106", false);
    String areaCodeStr =  m_msgBundle.getMessage("3107", false);
    String phoneNUmStr = m_msgBundle.getMessage("3108", false);
    String suffixStr =  m_msgBundle.getMessage("3109", false);
    
    String testButtonStr =  m_msgBundle.getMessage("3110", false);
    
    /**
     * Protocol entries are literal text, so getProtocol returns exactly one of these three
     * strings.
     */
    private final String GSM = "GSM";
    private final String TAP = "TAP";
    private final String FLEX = "FLEXTD";
    /**
     * Type entries come from the bundle, so the choice items and the comparisons in
     * getCarrierType, itemStateChanged and setData all use the same localized text.
     */
    private final String ALPHANUMERIC = m_msgBundle.getMessage("3431", false);
    private final String NUMERIC = m_msgBundle.getMessage("3430", false);
    
    /**
     * Inclusive bounds that validateData applies to the connection timeout.
     */
    private final int MAX_TIMEOUT =  300;
    private final int MIN_TIMEOUT =  30;
    		

    /**
     * Builds the whole panel at construction, so every field exists before any setter or getter
     * runs.
     */
    public VtcvPagingCarrierConfig() {
    	init();
    }

    /**
     * Creates the labels and fields, sets their initial enablement, and registers each component's
     * grid constraints. It then adds the components bottom-up: leaf fields into their grids, grids
     * into group boxes and wrappers, and wrappers into supComponent, which is added last to this
     * panel.
     */
    public void init() {
		// This one layout instance serves this panel and every inner container. GridBagLayout
		// keeps constraints per component, so sharing it works as long as each component gets its
		// own setConstraints call.
		GridBagLayout Gbl = new GridBagLayout();
		GridBagConstraints Gbc = new GridBagConstraints();
		setLayout(Gbl); 
				
		LWComponent supComponent = new LWComponent();
		supComponent.setLayout(Gbl);
		
		LWComponent leftComponent = new LWComponent();
		leftComponent.setLayout(Gbl);

		LWComponent carrierDefComponent = new LWComponent();
		carrierDefComponent.setLayout(Gbl);

		// this is to wrap the connection properties
		LWComponent wrapConnectionPropComponent = new LWComponent();
		wrapConnectionPropComponent.setLayout(Gbl);
	
		// this is to wrap the dailing properties component
		LWComponent wrapdailingPropComponent = new LWComponent();
		wrapdailingPropComponent.setLayout(Gbl);

		
		LWComponent rightComponent = new LWComponent();
		rightComponent.setLayout(Gbl);
		
		connectionPropComponent = new LWComponent();
		connectionPropComponent.setLayout(Gbl);
		
		dialingPropComponent = new LWComponent();
		dialingPropComponent.setLayout(Gbl);


		carrierLB = new LWLabel(carrierStr);
		carrierTypeLB = new LWLabel(carrierTypeStr);
		protocolLB = new LWLabel(protocolStr);
		timeoutLB = new LWLabel(timeoutStr);
		delayLB = new LWLabel(delayStr);
		countryCodeLB = new LWLabel(countryCodeStr);
		areaCodeLB = new LWLabel(areaCodeStr);
		phoneNumLB = new LWLabel(phoneNUmStr);
		suffixLB = new LWLabel(suffixStr);

		m_CarrierNameTF = new LWTextField("", 20);
		m_CarrierTypeCH = new LWChoice();
		// The alphanumeric type is added first. The disabled suffix and delay controls set later
		// in init match the alphanumeric rule in itemStateChanged.
		m_CarrierTypeCH.add(ALPHANUMERIC);
		m_CarrierTypeCH.add(NUMERIC);
		// Only the type choice has a listener; changing it re-runs the enablement rule in
		// itemStateChanged.
		m_CarrierTypeCH.addItemListener(this);
		
		m_CarrierProtocolCH = new LWChoice(); 
		m_CarrierProtocolCH.add(TAP); 
		m_CarrierProtocolCH.add(FLEX); 
		m_CarrierProtocolCH.add(GSM);

		// Initial timeout of 60 lies inside the validated 30..300 range; the delay starts at 3.
		m_ConnectionTimeoutNF = new NumberTextField(new Integer(60) , 6 );
		m_ConnectionTimeoutNF.setSigned(false);
		m_ConnectionTimeoutNF.setDecimal(false);
		
		m_ConnectionDelayNF = new NumberTextField(new Integer(3) , 6 );
		m_ConnectionDelayNF.setSigned(false);
		m_ConnectionDelayNF.setDecimal(false);
	
		// Connection Properties
		connectionPropertiesGB = new GroupBoxContainer(new LWLabel(connectionPropStr), connectionPropComponent);
	    // Country and area codes start empty, so validateData rejects them until a number is
	    // entered or setData fills them.
	    m_CountryCodeNF = new NumberTextField( null, 6);
	    m_CountryCodeNF.setSigned(false);
	    m_CountryCodeNF.setDecimal(false);
	
	    m_AreaCodeNF = new NumberTextField(null, 6);
	   	m_AreaCodeNF.setSigned(false);
	   	m_AreaCodeNF.setDecimal(false);
	   
	   	m_PhoneNumberTF = new LWTextField("", 12);
	   	m_SuffixTF = new LWTextField("", 10);
		
		// Pairs each label with its field so the label refers to the right control; MnemonicUtils
		// processes the finished panel at the end of init.
		carrierLB.setLabelFor(m_CarrierNameTF);
		carrierTypeLB.setLabelFor(m_CarrierTypeCH);
		protocolLB.setLabelFor(m_CarrierProtocolCH);
		
		countryCodeLB.setLabelFor(m_CountryCodeNF);
		areaCodeLB.setLabelFor(m_AreaCodeNF);
		phoneNumLB.setLabelFor(m_PhoneNumberTF);
		suffixLB.setLabelFor(m_SuffixTF);
	
		timeoutLB.setLabelFor(m_ConnectionTimeoutNF);
		delayLB.setLabelFor(m_ConnectionDelayNF); 
		
		// Initial state for the alphanumeric type: suffix and delay disabled, protocol left
		// enabled.
		m_SuffixTF.setEnabled(false);
		suffixLB.setEnabled(false);
		delayLB.setEnabled(false); 
		m_ConnectionDelayNF.setEnabled(false);
    
		dialingPropertiesGB = new GroupBoxContainer(new LWLabel(dailingPropStr), dialingPropComponent);
	      
  		// Carrier definition grid: labels in column 0, rows 0 to 2, with their fields in column 1.
  		// The name and protocol fields get weightx 1.0, so they absorb extra width.
  		gridBagLayoutHelper(carrierLB, Gbl, Gbc, 0, 0, 1, 1, 
  									 GridBagConstraints.NONE, 
									 new Insets(2,4,2,4),
  									 GridBagConstraints.WEST,
  									 0.0, 0.0);
		
		gridBagLayoutHelper(carrierTypeLB, Gbl, Gbc, 0, 1, 1, 1,
								 	GridBagConstraints.NONE, 
									new Insets(2,4,2,4),
  									GridBagConstraints.WEST,
  									0.0, 0.0);
		
		gridBagLayoutHelper(protocolLB, Gbl, Gbc, 0, 2, 1, 1,
								 	GridBagConstraints.NONE, 
								 	new Insets(2,4,2,4),
  									GridBagConstraints.WEST,
  									0.0, 0.0);
		
	    gridBagLayoutHelper(m_CarrierNameTF, Gbl, Gbc, 1, 0, 1, 1,
											 GridBagConstraints.HORIZONTAL, 
											 new Insets(2,4,2,4),
  											 GridBagConstraints.WEST, 
  											 1.0, 0.0);
    
	    gridBagLayoutHelper(m_CarrierTypeCH, Gbl, Gbc, 1, 1, 1, 1,
											 GridBagConstraints.HORIZONTAL, 
											 new Insets(2,4,2,4),
  											 GridBagConstraints.WEST, 0.0,0.0);
   
    	gridBagLayoutHelper(m_CarrierProtocolCH, Gbl, Gbc, 1, 2, 1, 1,
											 GridBagConstraints.HORIZONTAL, 
											 new Insets(2,4,2,4),
  											 GridBagConstraints.WEST, 1.0, 0.0);
		
	    carrierDefComponent.add(carrierLB);
	    carrierDefComponent.add(carrierTypeLB);
	    carrierDefComponent.add(protocolLB);
	    carrierDefComponent.add(m_CarrierNameTF);
	    carrierDefComponent.add(m_CarrierTypeCH);
	    carrierDefComponent.add(m_CarrierProtocolCH);
	    
   	    // Connection grid: timeout on row 0 and delay on row 1, with labels in column 0 and fields
   	    // in column 1. None of these stretch.
   	    gridBagLayoutHelper(timeoutLB, Gbl, Gbc, 0, 0, 1, 1,
	    									GridBagConstraints.NONE, 
	    									new Insets(2,4,2,4),
  											GridBagConstraints.WEST, 0.0, 0.0);
	    
		gridBagLayoutHelper(delayLB, Gbl, Gbc, 0, 1, 1, 1,
			   								GridBagConstraints.NONE, 
			   								new Insets(2,4,2,4),
				 							GridBagConstraints.WEST, 0.0, 0.0);
	
		gridBagLayoutHelper(m_ConnectionTimeoutNF, Gbl, Gbc, 1, 0, 1, 1,
											GridBagConstraints.NONE, 
											new Insets(2,4,2,4),
  											GridBagConstraints.WEST, 0.0, 0.0);

		gridBagLayoutHelper(m_ConnectionDelayNF, Gbl, Gbc, 1, 1, 1, 1,
			   								GridBagConstraints.NONE, 
			   								new Insets(2,4,2,4),
				   							GridBagConstraints.WEST, 0.0,0.0);
	    
	    connectionPropComponent.add(timeoutLB);
	    connectionPropComponent.add(delayLB);
	    connectionPropComponent.add(m_ConnectionTimeoutNF);
	    connectionPropComponent.add(m_ConnectionDelayNF);
    
		// The connection group box sits alone at 0,0 of its wrapper, keeping its natural size.
		gridBagLayoutHelper(connectionPropertiesGB, Gbl, Gbc, 0, 0, 1, 1,
				   GridBagConstraints.NONE, new Insets(2,4,2,4),
				   GridBagConstraints.WEST, 0.0,0.0);
	
    
    	wrapConnectionPropComponent.add(connectionPropertiesGB);
    
	    gridBagLayoutHelper(countryCodeLB, Gbl, Gbc, 0, 0, 1, 1,
	    					GridBagConstraints.NONE, 
							new Insets(2,4,2,4),
  							GridBagConstraints.WEST, 0.0,0.0);

		gridBagLayoutHelper(areaCodeLB, Gbl, Gbc, 0, 1, 1, 1,
			   								GridBagConstraints.NONE, 
			   								new Insets(2,4,2,4),
				 							GridBagConstraints.WEST, 0.0, 0.0);

		// The phone number label and field share row 1 with the area code, in columns 2 and 3. The
		// suffix goes on row 3, and row 2 holds nothing, so GridBagLayout gives it no height.
		gridBagLayoutHelper(phoneNumLB, Gbl, Gbc, 2, 1, 1, 1,
			   								GridBagConstraints.NONE, 
			   								new Insets(2,4,2,4),
				 							GridBagConstraints.WEST, 0.0, 0.0);
		
	    gridBagLayoutHelper(suffixLB, Gbl, Gbc, 0, 3, 1, 1,
			   								GridBagConstraints.NONE, 
			   								new Insets(2,4,2,4),
				 							GridBagConstraints.WEST, 0.0, 0.0);
	
		gridBagLayoutHelper(m_CountryCodeNF, Gbl, Gbc, 1, 0, 1, 1,
											GridBagConstraints.NONE, 
											new Insets(2,4,2,4),
  											GridBagConstraints.WEST, 0.0, 0.0);

		gridBagLayoutHelper(m_AreaCodeNF, Gbl, Gbc, 1, 1, 1, 1,
			   								GridBagConstraints.NONE, 
			   								new Insets(2,4,2,4),
				   							GridBagConstraints.WEST, 0.0,0.0);
		
		gridBagLayoutHelper(m_PhoneNumberTF, Gbl, Gbc, 3, 1, 1, 1,
			   								GridBagConstraints.NONE, 
			   								new Insets(2,4,2,4),
								   			GridBagConstraints.WEST, 0.0,0.0);
	    
		gridBagLayoutHelper(m_SuffixTF, Gbl, Gbc, 1, 3, 1, 1,
			   								GridBagConstraints.NONE, 
			   								new Insets(2,4,2,4),
								   			GridBagConstraints.WEST, 0.0,0.0);
		dialingPropComponent.add(countryCodeLB);
	    dialingPropComponent.add(areaCodeLB);
	    dialingPropComponent.add(phoneNumLB);
	    dialingPropComponent.add(suffixLB);
	
	    dialingPropComponent.add(m_CountryCodeNF);
	    dialingPropComponent.add(m_AreaCodeNF);
	    dialingPropComponent.add(m_PhoneNumberTF);
	    dialingPropComponent.add(m_SuffixTF);

		// Weights of 1.0 let the dialing box's cell take extra space inside its wrapper, although
		// fill NONE keeps the box at its preferred size.
		gridBagLayoutHelper(dialingPropertiesGB, Gbl, Gbc, 0, 0, 1, 1,
			   								GridBagConstraints.NONE, 
			   								new Insets(2,4,2,4),
								   			GridBagConstraints.WEST, 1.0,1.0);
	
   	 	wrapdailingPropComponent.add(dialingPropertiesGB);
		
		// The carrier definition grid fills its cell horizontally, so its stretchable fields widen
		// with the panel.
		gridBagLayoutHelper(carrierDefComponent, Gbl, Gbc, 0, 0, 1, 1,
								 	GridBagConstraints.HORIZONTAL, 
									new Insets(2,4,2,4),
  									GridBagConstraints.WEST, 1.0, 0.0);

	    leftComponent.add(carrierDefComponent);
	
		gridBagLayoutHelper(wrapConnectionPropComponent, Gbl, Gbc, 0, 0, 1, 1,
										GridBagConstraints.NONE, 
										new Insets(2,4,2,4),
										GridBagConstraints.WEST, 1.0, 1.0);
		
   	 	rightComponent.add(wrapConnectionPropComponent);
   	 	
		// supComponent stacks three sections in one column, each filling its cell both ways:
		// carrier definition on row 0, dialing on row 1 and connection on row 2.
		gridBagLayoutHelper(leftComponent, Gbl, Gbc, 0, 0, 1, 1,
								 	GridBagConstraints.BOTH, 
									new Insets(2,4,2,4),
  									GridBagConstraints.WEST, 1.0, 1.0);

		gridBagLayoutHelper(wrapdailingPropComponent, Gbl, Gbc, 0, 1, 1, 1,
								GridBagConstraints.BOTH, 
								new Insets(2,4,2,4),
								GridBagConstraints.WEST, 1.0, 1.0);
   
   	 	gridBagLayoutHelper(rightComponent, Gbl, Gbc, 0, 2, 1, 1,
								GridBagConstraints.BOTH, 
								new Insets(2,4,2,4),
								GridBagConstraints.WEST, 1.0, 1.0);
   
	    supComponent.add(leftComponent);
	    supComponent.add(wrapdailingPropComponent); 
  		supComponent.add(rightComponent);
	    
	    
		// supComponent fills this panel and is anchored to the top-left corner.
		gridBagLayoutHelper(supComponent, Gbl, Gbc, 0, 0, 1, 1,
								GridBagConstraints.BOTH, 
								new Insets(2,4,2,4),
								GridBagConstraints.NORTHWEST, 1.0, 1.0);
    
	    add(supComponent);  
	
		// process mnemonics
  		MnemonicUtils.processMnemonic(this);
	
	}
  
   /**
	* Grid bag layout helper
	**/
	private void gridBagLayoutHelper(Component Com,
   									 GridBagLayout Gbl,
   									 GridBagConstraints Gbc,
   									 int x, int y, int w, int h,
   									 int fill, Insets i, int anchor,
   									 double wx, double wy)
	{
		// Overwrites every constraint on the shared Gbc each time, so no value from an earlier
		// component leaks into the next.
		Gbc.gridx = x;
		Gbc.gridy = y;
		Gbc.gridwidth = w;
		Gbc.gridheight = h;
		Gbc.fill = fill;
		Gbc.insets = i;
		Gbc.anchor = anchor;
		Gbc.weightx = wx;
		Gbc.weighty = wy;
		// GridBagLayout.setConstraints stores a copy of Gbc, which is why init can reuse one Gbc
		// object for all components.
		Gbl.setConstraints(Com, Gbc);
	}
	
	public void setCarrierName(String str) {
		m_CarrierNameTF.setText(str); 
	}
	
	public String getCarrierName() {
		return m_CarrierNameTF.getText(); 
	}
    
	/**
	 * 0 selects the numeric type and any other value selects alphanumeric. Unlike setData, this
	 * changes only the selection and sets no enablement itself.
	 */
	public void setCarrierType(int str) {
		if(str == 0) 
	    	m_CarrierTypeCH.select(NUMERIC);
	        else
	           	m_CarrierTypeCH.select(ALPHANUMERIC);
	}
    
	/**
	 * Inverse of setCarrierType: numeric gives 0 and alphanumeric gives 1. For example,
	 * setCarrierType(5) reads back as 1.
	 */
	public int getCarrierType() {
	    if(m_CarrierTypeCH.getSelectedItem().equals(NUMERIC)){
	   	    return 0;  
	    } else
	    	    return 1;
	}
	
	/**
	 * Selects by item text, so the argument should match one of the three protocol strings.
	 */
	public void setProtocol(String str) {
	    		m_CarrierProtocolCH.select(str); 
	}
	
	public String getProtocol() {
    		return m_CarrierProtocolCH.getSelectedItem(); 
	}
	
	public void setTimeout(int str) {
    		// Wraps the int for the number field; setDelay, setCountryCode and setAreaCode work
    		// the same way.
    		m_ConnectionTimeoutNF.setNumber(new Integer(str));
	}
	
	public int getTimeout() {
    		// Reads the field's parsed number; validateData checks for text before reading it this
    		// way.
    		return m_ConnectionTimeoutNF.getNumber().intValue();
	}
	
	public void setDelay(int str) {
   		m_ConnectionDelayNF.setNumber(new Integer(str));
	}
	
	public int getDelay() {
    		return m_ConnectionDelayNF.getNumber().intValue();
	}
	
	public void setCountryCode(int str) {
   		m_CountryCodeNF.setNumber(new Integer(str));
	}
	
	public int getCountryCode() {
    		return m_CountryCodeNF.getNumber().intValue();
	}
	
	public void setAreaCode(int str) {
		m_AreaCodeNF.setNumber(new Integer(str));
	}
	
	public int getAreaCode() {
			return m_AreaCodeNF.getNumber().intValue();
	}
	
	public void setPhoneNumber(String str) {
			m_PhoneNumberTF.setText(str); 
	}
	
	public String getPhoneNumber() {
			return m_PhoneNumberTF.getText(); 
	}
	
	public void setSuffix(String str) {
			m_SuffixTF.setText(str); 
	}
	
	public String getSuffix() {
			return m_SuffixTF.getText(); 
	}
	
	/**
	 * Sets the CarrierName TextField as ReadOnly
	 * @param afFlag - boolean
	 */
	 public void setCarrierNameReadOnly(boolean afFlag) {
		// Read-only is expressed by disabling the field, so passing true disables it and false
		// enables it again.
		if (m_CarrierNameTF != null) {
			m_CarrierNameTF.setEnabled(!afFlag);
		}
	 }

	/**
	 * Applies the enablement rule when the user picks a carrier type.
	 */
	public void itemStateChanged(ItemEvent ie) {
		
	    // Only SELECTED events act, so each type change is handled once for the newly chosen item.
	    if(ie.getStateChange() == ItemEvent.SELECTED){
	    	// For example, choosing alphanumeric enables the protocol choice and disables suffix
	    	// and delay. Any other item, which can only be numeric, does the reverse.
	    	if(((String) ie.getItem()).equals(ALPHANUMERIC)) {
	    		m_CarrierProtocolCH.setEnabled(true);
	    		protocolLB.setEnabled(true);
	    		m_SuffixTF.setEnabled(false);
	    		suffixLB.setEnabled(false);
	    		delayLB.setEnabled(false);
	    		m_ConnectionDelayNF.setEnabled(false); 
	    	} else{
	    		m_CarrierProtocolCH.setEnabled(false);
	    		protocolLB.setEnabled(false);
	    		m_SuffixTF.setEnabled(true);
	    		suffixLB.setEnabled(true);
	    		delayLB.setEnabled(true);
	    		m_ConnectionDelayNF.setEnabled(true);
	    	}
	    }
	    
    }
	
	/**
	 * Loads a carrier into the form. The enablement rule is applied directly here rather than left
	 * to the listener, so the fields match the loaded type.
	 */
	public void setData(PagingCarrierInfo data){
		
		m_CarrierNameTF.setText(data.getCarrierName());
	
		// Type 0 means numeric, the same mapping as setCarrierType.
		if(data.getCarrierType() == 0) {
			m_CarrierTypeCH.select(NUMERIC);

			m_CarrierProtocolCH.setEnabled(false);
			protocolLB.setEnabled(false);
			m_SuffixTF.setEnabled(true);
    	    suffixLB.setEnabled(true);
    	    delayLB.setEnabled(true);
    	    m_ConnectionDelayNF.setEnabled(true);
        } else {
           	m_CarrierTypeCH.select(ALPHANUMERIC);
           	
           	m_CarrierProtocolCH.setEnabled(true);
			protocolLB.setEnabled(true);
			m_SuffixTF.setEnabled(false);
    	    suffixLB.setEnabled(false);
    	    delayLB.setEnabled(false);
    	    m_ConnectionDelayNF.setEnabled(false);
        }
	     
	    // The stored protocol is selected even for a numeric carrier, where the protocol choice
	    // stays disabled but still shows the value.
	    m_CarrierProtocolCH.select(data.getCarrierProtocol());
		// Numeric values go through the int setters, and text values go straight into the text
		// fields.
		setTimeout(data.getTimeOut());
		setDelay(data.getConnectionDelay());
		setCountryCode(data.getCountryCode());
		setAreaCode(data.getAreaCode());
		setPhoneNumber(data.getPhoneNumber());
		setSuffix(data.getSuffix());
	}
	
	/**
	 * Builds a new PagingCarrierInfo from the current field values; it does not run validateData
	 * first.
	 */
	public PagingCarrierInfo getData(){
		
		// The id is always empty, and the constructor's carrierType argument is always 0. The type
		// the user chose is passed in the connectType position instead.
		String carrierID = "";
		int carrierType = 0 ;
		String carrierName = getCarrierName();
		int connectType = getCarrierType();
		String protocol = "";
		// The protocol is sent only for the alphanumeric type (1); a numeric carrier gets an empty
		// protocol string.
		if(getCarrierType() == 1) {
			protocol = getProtocol();
		}
		int timeout = getTimeout();
		int delay = getDelay();
		int countryCode = getCountryCode();
		int areaCode = getAreaCode();
		String phoneNumber = getPhoneNumber();
		String suffix = getSuffix();
		
		PagingCarrierInfo carr = new PagingCarrierInfo(carrierID, carrierType, carrierName, connectType, 
				 protocol, timeout, delay, countryCode, areaCode, phoneNumber, suffix);
		
		return carr;
	}
	
	/**
	 * Checks fields in a fixed order and throws at the first failure. The exception carries that
	 * failure's message and the component that failed.
	 */
	public void validateData() throws VtcvInvalidEncException {
    	// An empty carrier name fails first, before any numeric field is checked.
    	if((getCarrierName() == null) || (getCarrierName().length() == 0)) {
			String s = m_msgBundle.getMessage( "2001", false);
			throw new VtcvInvalidEncException( s, m_CarrierNameTF);
		}

		// The short-circuit order matters: the empty-text test runs before getNumber is read.
		// Examples: 25 fails the minimum, 30 and 300 pass, and 301 fails the maximum.
		if((m_ConnectionTimeoutNF.getTextLength() <= 0 )
						|| (m_ConnectionTimeoutNF.getNumber().intValue() < MIN_TIMEOUT)
						|| (m_ConnectionTimeoutNF.getNumber().intValue() > MAX_TIMEOUT)) {
			String s = m_msgBundle.getMessage("2002",false);
			throw new VtcvInvalidEncException(s,m_ConnectionTimeoutNF);	
		}
		
		// The delay must be non-empty whatever the carrier type, even while its field is disabled.
		if(m_ConnectionDelayNF.getTextLength() <= 0 ) {
			String s = m_msgBundle.getMessage("2003",false);
			throw new VtcvInvalidEncException(s,m_ConnectionDelayNF);	
		}
		
		// The country and area codes start empty after init, so a new form fails here until both
		// are entered.
		if(m_CountryCodeNF.getTextLength() <= 0 ) {
			String s = m_msgBundle.getMessage("2004",false);
			throw new VtcvInvalidEncException(s,m_CountryCodeNF);	
		}
		
		if(m_AreaCodeNF.getTextLength() <= 0 ) {
			String s = m_msgBundle.getMessage("2005",false);
			throw new VtcvInvalidEncException(s,m_AreaCodeNF);	
		}
			
		// The phone number only has to be non-empty; its content is not checked.
		if(m_PhoneNumberTF.getTextLength() <= 0 ) {
			String s = m_msgBundle.getMessage("2006",false);
			throw new VtcvInvalidEncException(s,m_PhoneNumberTF);	
		}
		
		
	}
}
