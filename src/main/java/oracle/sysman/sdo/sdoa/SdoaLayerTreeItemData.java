/*
 * Tree item data for a layer entry, holding a display label and image plus the layer's table and
 * column names.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * Class: SdoaLayerTreeItemData holds information about a layer on the Layer
 * Panel.
 */
public class SdoaLayerTreeItemData extends TreeItemData
{
    private String m_tableName;
    private String m_columnName;
    
    /**
     * Class constructor
     */
    public SdoaLayerTreeItemData(String displayLabel,
                                 Image displayImage,
                                 String tableName,
                                 String columnName)
    {
        // The display label is passed as both the second and third TreeItemData arguments. Table
        // and column are stored as given, without checks, and returned unchanged by the getters.
        super(null, displayLabel, displayLabel, displayImage);
        m_tableName = tableName;
        m_columnName = columnName;
    }

    public String getTableName()
    {
        return m_tableName;
    }
    
    public String getColumnName()
    {
        return m_columnName;
    }
    
} // end class definition
