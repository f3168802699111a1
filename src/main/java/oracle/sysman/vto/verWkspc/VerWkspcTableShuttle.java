package oracle.sysman.vto.verWkspc;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;

/**
* A shuttle that moves tables and schemas between two tree pickers:
* the from picker on the left and the to picker on the right.
*/
public class VerWkspcTableShuttle extends Shuttle 
{
	private boolean              m_multiple     = false;
	private VtoVersionedTables     m_vtoObject    = null;
	private VerWkspcTablePicker fromPicker     = null;
	private VerWkspcTablePicker toPicker       = null;

	/**
		* Constructor that creates the shuttle with the input VtoVersionedTables .
		* @param vtoObject the VtoVersionedtables for this shuttle
		*/
	public VerWkspcTableShuttle( VtoVersionedTables vtoObject )
	{
		super();
		// create the picker using the current VtoVersionWorkspace object and set it as the from picker.
		m_vtoObject = vtoObject;
		// m_vtoObject must be set before the pickers are built, because each picker constructor
		// calls getVtoObject on this shuttle to build its tree. true builds the from picker, false
		// the to picker.
		fromPicker = new VerWkspcTablePicker(this, true);

		setFromPicker(fromPicker);

		// create the picker using the current VtoVersionWorkspace object and set it as the to picker.
		toPicker = new VerWkspcTablePicker(this, false);
		setToPicker( toPicker);

		// Make sure user can only do 'MOVE' operations (i.e., no 'MOVEALL')
		setMoveAllAllowed(false);

		LWLabel fromPickerLabel = new LWLabel(MessageHelper.getMessage("1068"));
		setFromHeader( fromPickerLabel );
		// Each header label is tied to its picker's scroll box. processMnemonic runs only after
		// both labels are set up.
		fromPickerLabel.setLabelFor(fromPicker.getComponent());

		LWLabel toPickerLabel = new LWLabel(MessageHelper.getMessage("1069"));
		setToHeader( toPickerLabel );
		toPickerLabel.setLabelFor(toPicker.getComponent());

		MnemonicUtils.processMnemonic(fromPickerLabel);
		MnemonicUtils.processMnemonic(toPickerLabel);
		
		// Set Multiple selection mode
		m_multiple = true;
	}

	/**
	* Determines whether multiple selection mode has been set on the shuttle.
	*
	* @return true if multiple selection mode is set on the shuttle.
	*/
	public boolean isMultipleSelectionAllowed()
	{
		// The flag only records the mode. Changing it does not touch the pickers' trees, which are
		// always given multiple selection.
		return m_multiple;
	}

	/**
	* Sets the multiple selection mode for the shuttle.
	*
	* @param multiple true to allow multiple selection
	*/
	public void setMultipleSelectionAllowed( boolean multiple )
	{
		m_multiple = multiple;
	}

	/**
	* returns the vto version workspace object 
	* @returns the VtoVersionWorkspace object
	*/
	public VtoVersionedTables getVtoObject()
	{
		return m_vtoObject;
	}

	/**
	* redraws both pickers
	*/
	public void invalidateAndRedraw()
	{
 		// Both pickers rebuild from the same shared model, the from side first.
 		fromPicker.invalidateAndRedraw();
		toPicker.invalidateAndRedraw();
	}
}
