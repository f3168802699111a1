package oracle.sysman.vt.slr;

import java.awt.Image;

/**
 * Proxy to define report definition object information. This is filled upon reading a
 * report from the repository so that meta-data about the definition can be displayed.
 * <p> Util - Service Level Reporting (SLR) - Proxy Class
 */
public class ReportDefProxy
{
    /**
     * Create instance of report definition proxy.
     * @param strName Name of the report definition contained in this object.
     * @param strFolder Name of the folder this report definition is in.
     * @param strType Type of report definition this object contains.
     * @param strCategory Category of this report definition.
     * @param strSubcat Subcategory for this report definition.
     * @param strDescription Description of this report definition.
     * @param strTitle Title of this report.
     * @param strOwner Owner of this report.
     */
    public ReportDefProxy( String strName
                         , String strFolder
                         , String strType
                         , String strCategory
                         , String strSubcat
                         , String strDescription
                         , String strTitle
                         , String strOwner )
    {
        // Values are stored as given, including nulls, and the getters return them unchanged.
        m_name = strName;
        m_folder = strFolder;
        m_type = strType;
        m_category = strCategory;
        m_subcategory = strSubcat;
        m_desc = strDescription;
        m_title = strTitle;
        m_owner = strOwner;
    }

    /**
     * Get the name of this report definition object.
     * @return name of this report definition.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Get the folder this report definition is in.
     * @return folder of this report definition.
     */
    public String getFolder()
    {
        return m_folder;
    }

    /**
     * Get the category this report definition is in.
     * @return category of this report definition.
     */
    public String getCategory()
    {
        return m_category;
    }

    /**
     * Get the subcategory for this report definition.
     * @return subcategory of this report definition.
     */
    public String getSubcategory()
    {
        return m_subcategory;
    }

    /**
     * Get the description of this report definition.
     * @return description of this report definition.
     */
    public String getDescription()
    {
        return m_desc;
    }

    /**
     * Get the type of this report definition.
     * @return type of this report definition.
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * Get the title of this report.
     * @return title of this report.
     */
    public String getTitle()
    {
        return m_title;
    }

    /**
     * Get the owner of this report.
     * @return owner of this report.
     */
    public String getOwner()
    {
        return m_owner;
    }

    /**
     * Get the image index for this report definition.
     * @return image index for this definition.
     */
    public String getImageIndex()
    {
        return m_imageIndex;
    }

    /**
     * Set the image index for this report definition.
     * @param imgIndex sets string index for an image in SlrImg.
     */
    public void setImageIndex( String imgIndex )
    {
        // Replaces the default index. The value is used as the key passed to SlrImg.getImage.
        m_imageIndex = imgIndex;
    }

    /**
     * Get the image that is associated with this report definition.
     * @return image associated with the index for this report definition.
     */
    public Image getImage()
    {
        // The image is looked up on every call; nothing is cached in this object.
        return SlrImg.getImage( m_imageIndex );
    }

    /**
     * Free resources. Additional cleanup methods may be added also.
     */
    protected void finalize()
        throws Throwable
    {
        m_name = null;
        m_folder = null;
        m_type = null;
        m_category = null;
        m_subcategory = null;
        m_desc = null;
        m_title = null;
        m_owner = null;
        m_imageIndex = null;

        super.finalize();
    }


    // ================
    // Private Members
    // ================
    private String m_name = null;
    private String m_folder = null;
    private String m_type = null;
    private String m_category = null;
    private String m_subcategory = null;
    private String m_desc = null;
    private String m_title = null;
    private String m_owner = null;
    /**
     * This default key is used until setImageIndex is called, so getImage has a key even when none
     * has been set.
     */
    private String m_imageIndex = "1019";

}
