package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

/**
 * This class is the MultiColumnWidget for the vtcdw such that here we stick
 * all settings that never change so each page doesn't have to.
 */
public class VtcdwMCW extends MultiColumnWidget
{

    //==================  Methods  ==================

    /**
     * Constructor.  It creates the MCW with the given column headers and puts
     * it in a BorderLayout center container.
     */
    public VtcdwMCW(EwtContainer gui, String[] cols, TwoDDataSource data) {
        // The header strings are wrapped in a one-dimensional data source for the column headers;
        // the third argument is passed as null.
        super (data, new ArrayOneDDataSource(cols), null, gui);
        // The fixed properties are applied before the widget is added to the container.
        setProperties();

        // Add the MCW to the container
        gui.setLayout (new BorderLayout());
        gui.add (this, BorderLayout.CENTER);
    }
    /**
     * Returns the raw data source of this MCW.
     */
    public VtcdDataSource getVtcdDataSource() {
        // The cast requires that the data source given to the constructor is a VtcdDataSource; any
        // other type throws ClassCastException.
        return (VtcdDataSource)getGrid().getDataSource();
    }

    /**
     * Refresh the data model from what has been changed in the wizard model.
     */
    protected void resetDataSource() {
        getVtcdDataSource().reset();
    }

    //=================  Auxiliary  =================

    /**
     * Sets the properties that will always be the same.
     */
    private void setProperties() {
        // Both the horizontal and the vertical display policy are set to the same value, 0.
        setHDisplayPolicy(0);
        setVDisplayPolicy(0);
        getTable().setRowHeaderVisible(false);
        getGrid().setAppearanceManager(new ComplexAppearanceManager());
        getGrid().setHorizontalSeparatorsVisible(true);
        getGrid().setVerticalSeparatorsVisible(true);
    }

}

// End Of file
