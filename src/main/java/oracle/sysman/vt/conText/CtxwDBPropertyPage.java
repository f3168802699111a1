package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;

/**
 * Base page for the tool's database property sheets. It keeps controls in step with the object's
 * read-only mode and pushes every focus, item and text change to updateRemoteObject().
 */
public abstract class CtxwDBPropertyPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener
{

    public CtxwDBPropertyPage ( String caption )
  {
    super(caption);
  }

    public void reinitializePage() {

        super.reinitializePage();

    }

    protected void onSetActive()
    {

        // check if the object is in readonly mode
        if ((getPS().getObject()).isReadOnlyMode()) {
            // The mode is read from the object on every activation, before super.onSetActive(), so
            // anything that runs from there sees the current flag.
            setReadOnly(true);
        } else {
            setReadOnly(false);
        }

        super.onSetActive();

    } // onSetActive()

    protected void initializePage() throws VtoException {


        if (getReadOnly())
          disableControls(this);
        else
          enableControls(this);

    }


	private void enableControls(Container container) {
		Component c[] = container.getComponents();

		for (int i = 0; i < c.length; i++) {
			// Containers, spread tables and scroll boxes are walked recursively, and a spread
			// table's column header is enabled separately. Text fields become editable rather than
			// enabled, and scrollbars and labels are left as they are.
			if (c[i] instanceof EwtContainer || c[i] instanceof SpreadTable || c[i] instanceof ScrollBox )
				{
				enableControls((Container)c[i]);
				if (c[i] instanceof SpreadTable ) {
					Header spreadTableHeader = ((SpreadTable)c[i]).getColumnHeader();
					if (spreadTableHeader != null)
						spreadTableHeader.setEnabled(true);
				}
			}
			else if(c[i] instanceof LWTextComponent )
				((LWTextComponent)c[i]).setEditable(true);
			else if ( !(c[i] instanceof LWScrollbar) && !(c[i] instanceof LWLabel)  )
				c[i].setEnabled(true);

		}
	}     // enableControls

    protected void populateChoice(LWChoice choice,String currentVale, String queryName, VdbParamList param, boolean fUseDefault)
    {
        choice.removeAll();

        // In read-only mode only the current value is listed, and no query runs.
        if (getReadOnly())
        {
            choice.addItem(currentVale);
            return;
        }

        boolean fQueryOk = false;
        // get from database
        try
        {
            VdbStringResultSet result = null;
            if (param!=null)
                result = doSQLQuery (getSQLList().getSQLItem(queryName), param);
            else
                result = doSQLQuery (getSQLList().getSQLItem(queryName));
            int numRows = result.getNumRows();

            // If the query fails, the error is printed and the list keeps whatever rows were
            // already added; the current value is still selected below, but no default is pushed.
            for (int jj=0; jj<numRows; jj++) 
                choice.addItem(result.getItem(jj, 0));
            fQueryOk = true;
        }
        catch (VdbLostConnectionException ec)
        { System.out.println("Exception: CtxwDBPropertyPage.populateChoice: " + ec.reason);  ec.printStackTrace();}
        catch (VdbSQLException e)
        { System.out.println("Exception: CtxwDBPropertyPage.populateChoice: " + e.reason);  e.printStackTrace();}
        
        // set the chosen one
        if (currentVale != null && currentVale.length()>0)
        {
            choice.select(currentVale);
        }
        else if (fQueryOk)
        {
            // With no current value and a complete list, the page pushes whatever the choice now
            // shows, so the remote object gets the default pick.
            updateRemoteObject(choice);
        }
        // The enabled state follows fUseDefault alone, since the read-only case has already
        // returned.
        choice.setEnabled(fUseDefault);
        
    } // populateChoice()


    protected void populateCombo(ComboBox combo,String currentVale, String queryName, VdbParamList param, boolean fUseDefault)
    {
        combo.removeAll();
        // get from database
        try
        {
            VdbStringResultSet result = null;
            if (param!=null)
                result = doSQLQuery (getSQLList().getSQLItem(queryName), param);
            else
                result = doSQLQuery (getSQLList().getSQLItem(queryName));
            // The current value goes first, even if empty, so a value the query also returns
            // appears twice. Unlike populateChoice(), read-only mode still runs the query, and the
            // combo's enabled state is left alone.
            if (currentVale != null)
                combo.addItem(currentVale);
            for (int jj=0; jj<result.getNumRows(); jj++) {
                combo.addItem(result.getItem(jj, 0));
            }
        }
        catch (VdbLostConnectionException ec)
        { System.out.println("Exception: CtxwDBPropertyPage.populateCombo: " + ec.reason);  ec.printStackTrace();}
        catch (VdbSQLException e)
        { System.out.println("Exception: CtxwDBPropertyPage.populateCombo: " + e.reason);  e.printStackTrace();}

        // set the chosen one
        if (currentVale != null && currentVale.length()>0)
        {
            combo.select(currentVale);
        }

    } // populateCombo()


    // implements the ComponentListener interface

    public void componentResized(ComponentEvent e) {
    }
    public void componentMoved(ComponentEvent e) {
    }
    public void componentShown(ComponentEvent e) { // needed to set the initial focus
        setInitialFocus();
    }
    public void componentHidden(ComponentEvent e) {
    }

    public void setInitialFocus()               // executed from componentShown(); subclasses may override
    {
    }

    // implements the focus listener interface
    // default implementation for focusGained
    public void focusGained(FocusEvent e) {
    }

    // default implementation for focusLost
    public void focusLost(FocusEvent e) {
        // Leaving a control commits its value. itemStateChanged() and textValueChanged() do the
        // same on each change, so a text field updates on every edit.
        updateRemoteObject(e.getComponent());
    }

    /**
     * Implementation for the item listener
     */
    public void itemStateChanged(ItemEvent e) {
        updateRemoteObject(e.getSource());
    }
    /**
     * Implementation for the text listener
     */
    public void textValueChanged(TextEvent e) {
        updateRemoteObject(e.getSource());
    }

    /**
     * updates source object for changes in the current property page
     */
    protected abstract void updateRemoteObject(Object sourceObject);

    /**
     * return sql list for current property page
     */
    protected abstract VdbSQLList getSQLList();
    
} // CtxwDBPropertyPage

//-------------------------------------------------------------------------------------------------------------
