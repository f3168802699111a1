/*
 * Builds and drives a lightweight AWT page for one pager carrier: the pager type (alphanumeric
 * with a protocol, or numeric with a connect delay) and the location (country, area code, phone
 * number). create lays out two group-boxed grid panels and then fills them through setControls
 * from the page object's string array. setControls also enables or disables fields depending on
 * whether the user is a super user. itemStateChanged switches the dependent fields when a check
 * box is selected. updateDataSource checks the numeric text and passes this page to the page
 * object's update, and the getters below read the values back out.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vnn.VnnPagerEnum;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcnCarrierPage extends EwtContainer implements ItemListener
{
	/**
	 * One static bundle is shared by every instance; each caption is looked up from it by a
	 * numeric key.
	 */
	public static MessageBundle msgFile = new MessageBundle("Vtc"); 

	private VtcnPageObject _pageObject = null;

	/**
	 * alphaNumeric and numeric are separate groups that each hold a single box, so the groups do
	 * not make the two boxes exclusive; itemStateChanged clears the other box by hand.
	 */
	LWCheckboxGroup	alphaNumeric = null;
	LWCheckbox alphaCheck = null;
	LWLabel protocolLabel = null;
	LWChoice protocols = null;

	LWCheckboxGroup numeric = null;
	LWCheckbox numericCheck = null;

	LWTextField connectDelay = null;
	LWLabel connectDelayLabel = null;

	LWLabel country = null;
	LWTextField countries = null;

	LWLabel areaCode = null;
	LWTextField areaText = null;

	LWLabel phoneNumber = null;
	LWTextField phoneText = null;

	public VtcnCarrierPage(VtcnPageObject obj)
	{
		_pageObject = obj;
	}

	/**
	 * Returns false and builds nothing when the page object has no data. Otherwise the array must
	 * have at least five entries: type, protocol or delay, country, area code, phone.
	 */
	public boolean create()
	{		
		String[] currData = _pageObject.getData();
		if(currData == null)
		{
			return false;
		}

		GridBagLayout 		gbl = new GridBagLayout();
		setLayout(gbl);

		VtxGBPanel pagerTypePanel = new VtxGBPanel(new GridBagLayout());
		VtxGBPanel locationPanel = new VtxGBPanel(new GridBagLayout());

		pagerTypePanel.setBorderPainter(UIManager.createGroupBoxPainter(msgFile.getMessage("4309", false)));
		locationPanel.setBorderPainter(UIManager.createGroupBoxPainter(msgFile.getMessage("4310", false)));

		
		//<Pager Content Panel>//
		alphaNumeric = new LWCheckboxGroup();
		String cap =  msgFile.getMessage("4311", false);
		alphaCheck = new LWCheckbox(cap, alphaNumeric, true);
		alphaCheck.addItemListener(this);

		cap =  msgFile.getMessage("4312", false);
		protocolLabel = new LWLabel(cap);

		protocols = new LWChoice();

		numeric = new LWCheckboxGroup();
		cap =  msgFile.getMessage("4313", false);
		numericCheck = new LWCheckbox(cap, numeric, true);
		numericCheck.addItemListener(this);

		cap =  msgFile.getMessage("4317", false);
		connectDelay = new LWTextField();
		connectDelayLabel = new LWLabel(cap);

		pagerTypePanel.add(alphaCheck, 0,0,1,1,2,18,0.0,0.0,5,5,5,5);
		pagerTypePanel.add(protocolLabel, 1,0,1,1,2,17,0.0,0.0,5,5,5,5);
		pagerTypePanel.add(protocols, 2,0,1,1,2,18,1.0,0.0,5,5,5,5);

		pagerTypePanel.add(numericCheck, 0,2,1,1,2,18,1.0,0.0,5,5,5,5);
		pagerTypePanel.add(connectDelayLabel, 1,2,1,1,2,17,1.0,0.0,5,5,5,5);
		pagerTypePanel.add(connectDelay, 2,2,1,1,2,18,1.0,0.0,5,5,5,5);
		//</Pager Content Panel>//
		
		//<Location Panel>//
		cap = msgFile.getMessage("4314", false);
		country = new LWLabel(cap);
		countries = new LWTextField();

		cap = msgFile.getMessage("4315", false);
		areaCode = new LWLabel(cap);
		areaText = new LWTextField();

		cap = msgFile.getMessage("4316", false);
		phoneNumber = new LWLabel(cap);
		phoneText = new LWTextField();

		locationPanel.add(country, 0,0,1,1,2,18,0.0,0.0,5,5,5,5);
		locationPanel.add(countries, 1,0,1,1,2,18,1.0,0.0,5,5,5,5);

		locationPanel.add(areaCode, 0,1,1,1,2,18,0.0,0.0,5,5,5,5);
		locationPanel.add(areaText, 1,1,1,1,2,18,1.0,0.0,5,5,5,5);

		locationPanel.add(phoneNumber, 0,2,1,1,2,18,0.0,0.0,5,5,5,5);
		locationPanel.add(phoneText, 1,2,1,1,2,18,1.0,0.0,5,5,5,5);
		//</Location Panel>//

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.5;
		gbc.insets = new Insets(10,10,10,10);
		gbc.fill = GridBagConstraints.BOTH;

		gbl.setConstraints(pagerTypePanel, gbc);
		add(pagerTypePanel);

		gbc.gridy = 1;
		gbl.setConstraints(locationPanel, gbc);
		add(locationPanel);

		validate();
		if(currData != null)
			setControls(currData);

		return true;
	}

	/**
	 * Only the exact string "ALPHANUMERIC" selects the alphanumeric branch; any other value is
	 * treated as numeric, e.g. {"NUMERIC","30",...} checks the numeric box and puts "30" in the
	 * delay field. In the alphanumeric case only the stored protocol is added to the choice.
	 */
	private void setControls(String[] currData)
	{
		//<Panel One>//
		if(currData[0].equals("ALPHANUMERIC"))
		{
			alphaCheck.setState(true);
			numericCheck.setState(false);

			protocols.add(currData[1]);
		}
		else
		{
			alphaCheck.setState(false);
			numericCheck.setState(true);

			connectDelay.setText(currData[1]);
		}

		// The pager type is fixed once loaded, so both check boxes and their fields end up
		// disabled here; a super user gets the delay field back below for a numeric pager.
		alphaCheck.setEnabled(false);
		numericCheck.setEnabled(false);

		protocolLabel.setEnabled(false);
		connectDelayLabel.setEnabled(false);

		connectDelay.setEnabled(false);
		protocols.setEnabled(false);
		//</Panel One>//

		//<Panel Two>//
		countries.setText(currData[2]);
		areaText.setText(currData[3]);
		phoneText.setText(currData[4]);

		// The check boxes stay disabled for every user. A super user gets editable area and phone
		// fields, and the delay field and its label are enabled only when the numeric box is
		// checked. Other users get the whole location panel disabled.
		if(_pageObject.isSuperUser())
		{
			areaText.setEditable(true);
			phoneText.setEditable(true);
			connectDelay.setEditable(true);
			connectDelay.setEnabled(numericCheck.getState());
			connectDelayLabel.setEnabled(numericCheck.getState());
		}
		else
		{
			areaText.setEnabled(false);
			phoneText.setEnabled(false);
			countries.setEnabled(false);

			areaCode.setEnabled(false);
			country.setEnabled(false);
			phoneNumber.setEnabled(false);
		}
		//</Panel Two>//
	}

	/**
	 * Reacts only to SELECTED events. Selecting the alphanumeric box adds every name from
	 * getProtocols after whatever the choice already holds.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object source = e.getSource();
		if(source == numericCheck && e.getStateChange() == ItemEvent.SELECTED)
		{			
			VxxtTRACE.out("NUMERIC NUMERIC");
			alphaCheck.setState(false);
			protocolLabel.setEnabled(false);
			protocols.setEnabled(false);
			connectDelayLabel.setEnabled(true);
			connectDelay.setEnabled(true);
		}

		if(source == alphaCheck && e.getStateChange() == ItemEvent.SELECTED)
		{
			VxxtTRACE.out("ALPHA ALPHA");
			numericCheck.setState(false);		
			connectDelayLabel.setEnabled(false);
			connectDelay.setEnabled(false);
			alphaCheck.setState(true);

			String[] protols = _pageObject.getProtocols();
			for(int i=0;i<protols.length;i++)
				protocols.add(protols[i]);

			protocols.setEnabled(true);
			protocolLabel.setEnabled(true);
		}
	}

	/**
	 * Stops at the first failed check and returns false without calling update. The delay is
	 * checked only for a numeric pager; the area code is always checked. For example, an empty
	 * area field fails, and "08" passes as 8.
	 */
	public boolean updateDataSource()
	{
		//check that the entered text is a number
		if(numericCheck.getState())
		{
			String delay = connectDelay.getText();
			try{
				Integer Idelay = Integer.valueOf(delay);
			}
			catch(NumberFormatException nfe){
				VxxtTRACE.out("In updateDataSource: The delay has to be a number");

				return false;
			}
		}

		String areaCode = areaText.getText();
		try{
			Integer test = Integer.valueOf(areaCode);
		}
		catch(NumberFormatException nfe){
			VxxtTRACE.out("In updateDataSource: Area Code has to be a number");

			return false;
		}

		return _pageObject.update(this);
	}

	/**
	 * The numeric box decides the type; if it is unchecked the pager is reported as alphanumeric.
	 */
	public VnnPagerEnum getPagerType() 
	{
		if(numericCheck.getState())
			return VnnPagerEnum.NUMERIC;
		else
			return VnnPagerEnum.ALPHANUMERIC;
	}

	/**
	 * Returns null unless the alphanumeric box is checked, so callers must handle a missing
	 * protocol for numeric pagers.
	 */
	public String getProtocol()
	{
		if(alphaCheck.getState())
			return protocols.getSelectedItem();
		else
			return null;
	}

	/**
	 * Throws NumberFormatException when the text is not an integer. Leading zeros are lost in
	 * parsing, so "020" becomes 20; the same holds for the two getters below.
	 */
	public int getConnectDelay() throws NumberFormatException
	{
		String delay = connectDelay.getText();
		Integer Idelay = null;
		Idelay = Integer.valueOf(delay);
		return Idelay.intValue();
	}

	/**
	 * The country text is not checked in updateDataSource, so this is where bad country input
	 * surfaces.
	 */
	public int getCountryCode() throws NumberFormatException
	{
		String code = countries.getText();
		Integer Icode = null;
		Icode = Integer.valueOf(code);
		return Icode.intValue();
	}

	public int getAreaCode() throws NumberFormatException
	{
		String area = areaText.getText();
		Integer Iarea = null;
		Iarea = Integer.valueOf(area);
		return Iarea.intValue();
	}

	/**
	 * Returned as raw text, so any leading zeros and separators are kept, unlike the parsed codes.
	 */
	public String getPhoneNumber()
	{
		return phoneText.getText();
	}
}
