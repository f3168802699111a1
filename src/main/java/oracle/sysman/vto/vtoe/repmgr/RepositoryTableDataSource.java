package oracle.sysman.vto.vtoe.repmgr;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboe.repmgr.RepositoryVersion;

/**
 * Keeps one row of strings per repository plus a parallel Vector of the RepositoryVersion objects.
 * Grid row i and element i of m_repVersions always describe the same repository.
 */
public class RepositoryTableDataSource
    extends DataSource

{
    /**
     * This must stay above m_headers, because static initializers run in textual order and
     * m_headers reads it.
     */
    private static MessageBundle m_msgBundle =
            MessageBundle.getMessageBundle("VtoeRepMgr");




    /**
     * Create the data source with the column headers and no rows.
     */
    public RepositoryTableDataSource()
    {
        // m_headers is filled statically before any instance exists. new String[0][3] gives no
        // rows and three columns.
        super(m_headers, new String[0][m_headers.length]);
    }


    /**
     * Add a repository.
     *
     * @param repVersion  The repository.
     */
    public void addRepository(RepositoryVersion repVersion)
    {
        String   name;
        String   version;
        String   type;

        // Grab the necessary info
        m_repVersions.addElement(repVersion);
        name = repVersion.getName();
        version = repVersion.getVersion();
        if (version == null)
            version = m_msgBundle.getMessage("10018");
        type = null;
        if (repVersion.isStandalone())
            type = m_msgBundle.getMessage("10036");
        else
            type = m_msgBundle.getMessage("10037");

        // Add the info to the grid
        addData(new String[]{ name, version, type });
    }


    /**
     * Remove the repositories.
     */
    public void clearRepositories()
    {
        int    numRows = getRowCount();


        // Rows are removed from the end so the remaining indexes don't shift. Each step shortens
        // both lists together, keeping them the same length.
        for (int i = numRows - 1; i >= 0; i--)
        {
            removeDataAt(i);
            m_repVersions.removeElementAt(i);
        }
    }


    /**
     * Get the applicable products and components.
     *
     * @param rowNum  The repository index from the data grid.
     * @return  The applicable products and components.
     */
    int getApplicable(int rowNum)
    {
        // rowNum must be a valid index; elementAt throws ArrayIndexOutOfBoundsException otherwise.
        RepositoryVersion  repVersion = (RepositoryVersion)
            m_repVersions.elementAt(rowNum);

        return(repVersion.getApplicable());
    }


    /**
     * Is the specified repository a standalone repository?
     *
     * @param rowNum  The repository index from the data grid.
     * @return  true if it is a standalone repository; false otherwise.
     */
    boolean isStandalone(int rowNum)
    {
        RepositoryVersion  repVersion = (RepositoryVersion)
            m_repVersions.elementAt(rowNum);

        return(repVersion.isStandalone());
    }


    /**
     *  The repository versions.
     */
    private Vector m_repVersions = new Vector();


   /**
    *  The array containing the names of the column headers.
    */
    private static String  m_headers[] = {
            m_msgBundle.getMessage("4106", false),
            m_msgBundle.getMessage("4107", false),
            m_msgBundle.getMessage("4108", false), };

}
