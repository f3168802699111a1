/*
 * Multi-column widget that passes its data, column-header and row-header models and container
 * straight to the base widget. Its only change is a preferred size fixed at 500 by 200, whatever
 * the data holds.
 */
package oracle.sysman.vtcv;

import java.awt.Dimension;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;

class MyEMMultiColumnWidget extends EMMultiColumnWidget
{
    public MyEMMultiColumnWidget(TwoDDataSource dataModel,
                                 OneDDataSource columnHeaderModel,
                                 OneDDataSource rowHeaderModel,
                                 EwtContainer ewtContainer)
    {
        super(dataModel, columnHeaderModel, rowHeaderModel, ewtContainer);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(500, 200); 
    }
}
