/*
 * Holds the metadata of one report for navigation, set once in the constructor and read through
 * getters. The subcategory and category getters substitute "Miscellaneous" and "Custom" when the
 * stored value is null.
 */
package oracle.sysman.vt.reporting.web;

public class ReportNavigationInfo {

    public ReportNavigationInfo(String name, String location, String description, String subCategory,
            String category, String title, String reportType, String isGeneric) {
        m_name = name;
        m_description = description;
        m_subCategory = subCategory;
        m_category = category;
        m_title = title;
        // The location argument is kept as the folder, returned by getFolder.
        m_folder = location;
        m_reportType = reportType;
        // Only the exact string "Y" marks the report generic; "y" or "N" gives false, and a null
        // isGeneric throws NullPointerException.
        m_isGeneric = isGeneric.equals("Y");
    }

    public String getName() {
        return m_name;
    }

    public String getFolder() {
        return m_folder;
    }

    public String getDescription() {
        return m_description;
    }

    public String getSubCategory() {
        if (m_subCategory == null)
            return "Miscellaneous";
        return m_subCategory;
    }

    public String getCategory() {
        if (m_category == null)
            return "Custom";
        return m_category;
    }
    
    public String getTitle() {
        if (m_category == null)
            return m_name;
        return m_title;
    }
    
    public String getReportType() {
        return m_reportType;
    }

    public boolean isGeneric() {
        return m_isGeneric;
    }


    private String m_name;
    private String m_folder;
    private String m_description;
    private String m_subCategory;
    private String m_category;
    private String m_title;
    private String m_reportType;
    private boolean m_isGeneric;
}
