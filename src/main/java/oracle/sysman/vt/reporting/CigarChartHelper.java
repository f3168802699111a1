package oracle.sysman.vt.reporting;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The CigarChartHelper class provides HTML generation methods for
 * constructing a cigar graph, displaying a number of percentage values
 * (5 by default) for multiple targets.<br>
 * <br>
 * Under the covers, this class uses {@link GifBarChart} for graph generation
 * and {@link TableTwoDDataSource} for displaying the raw data in table form.
 **/
public class CigarChartHelper {

    private String m_strFormat = "%d";

    private static final String m_newLine = System.getProperty("line.separator", "\n");

    private Vector m_vectCigData;
    private String[] m_legendStrings;
    private int m_numElements;
    private boolean m_bLegend = true;


    private String m_elementTypeName = "";
    private String m_strDisplayUnits = "%";
    private int m_tableBorderWidth = 0;
    private int m_numDecimalPlaces = 2;

    private java.lang.String m_strDescription = null;

    private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle
        = oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle("VtReporting");

    /**
     * Shows five percent values per target by default.
     */
    public CigarChartHelper(Vector a_vectCigData) {
        this(a_vectCigData,
             5);
    }

    public CigarChartHelper(Vector a_vectCigData,
                            int a_numElements) {
        m_vectCigData = a_vectCigData;
        m_numElements = a_numElements;
        m_legendStrings = new String[a_numElements];
        Arrays.fill(m_legendStrings, "");
    }

    /**
     * Writes the chart GIF to the stream's file in the generator's absolute directory and returns
     * HTML that links to it, optionally followed by the data table. A chart failure is only
     * traced, so the table can still be returned without the image.
     */
    public String writeHTML(boolean a_bIncludeTable,
                            ReportGenerator a_gen,
                            int a_streamId) {

        String imageName = a_gen.getAbsoluteFileDirectory() + a_gen.getFileNameForStream(a_streamId);
        StringBuffer imageHtml = new StringBuffer();
        NumberFormat nf = NumberFormat.getNumberInstance();
        // set number of decimal places in the PctValues float
        nf.setMinimumFractionDigits(m_numDecimalPlaces);
        // The values are turned into text here, so the chart and the table both receive strings
        // with exactly m_numDecimalPlaces fraction digits. For example, 12.5 becomes 12.50 in an
        // English locale.
        nf.setMaximumFractionDigits(m_numDecimalPlaces);

        // -- initialize the data source --
        TableTwoDDataSource source = new TableTwoDDataSource(m_numElements,
                                                             m_vectCigData.size());

        // The header row gets the type-name column followed by one column per legend string,
        // whatever m_numElements is.
        String[] colHeaders = null;
        if (m_legendStrings.length > 0) {
            colHeaders = new String[m_legendStrings.length + 1];
            colHeaders[0] = m_elementTypeName;

            for (int i = 0; i < m_legendStrings.length; i++) {
                colHeaders[i + 1] = m_legendStrings[i];
            }
        }

        source.getTableHelper().setColHeaders(colHeaders);

        String[] rowHeaders = null;
        // With an empty vector, rowHeaders stays null.
        if (m_vectCigData.size() > 0) {
            rowHeaders = new String[m_vectCigData.size()];
        }

        for (int i = 0; i < m_vectCigData.size(); i++) {
            CigarChartData cigData = (CigarChartData) m_vectCigData.elementAt(i);
            // -- write the type first --
            rowHeaders[i] = writeElementTypeAndName(cigData,
                                                    false);
            // -- now write the percent values --
            for (int j = 0; j < m_numElements; j++) {
                // -- NumberFormat is used to display numbers as they should be
                // locale-specific --
                source.setData(j,
                               i,
                               nf.format(cigData.getPctValue(j + 1)));
            }
        }

        source.getTableHelper().setRowHeaders(rowHeaders);
        source.getTableHelper().setRowHeaderEmphasis(true);

        // -- Generate a bar chart --
        GifBarChart cgc = new GifBarChart();
        cgc.setOutputFilename(imageName);
        try {
            // -- get the bar chart properties --
            GifChartProperties.LoadChartProperties("unused file name");
            cgc.initChartParams();
            cgc.setCigaretteStyle(true);

            // For "%", the axis format "%d%" shows integer percentages. Any other unit string is
            // used directly as the format.
            if (m_strDisplayUnits.equals("%")) {
                cgc.setBottomFormat("INTEGER",
                                    "%d%");
            }
            else {
                cgc.setBottomFormat("INTEGER",
                                    m_strDisplayUnits);
            }
            cgc.setHideLegend(!m_bLegend);
            // -- load the data --
            cgc.loadData(source);
            // -- write the image --
            cgc.generateImage();

            imageHtml.append(ReportHelper.linkImage(a_gen,
                                                    a_gen.getFileNameForStream(a_streamId)));

        }
        catch (Exception e) {
            VxxtTRACE.out(e);
        }
        if (a_bIncludeTable) {
            imageHtml.append("<p>");
            // The "%" is appended only after the chart has loaded its data, so the chart never
            // sees it. This loop must stay after loadData and generateImage.
            if (m_strDisplayUnits.equals("%")) {
                for (int row = 0; row < source.getRowCount(); row++) {
                    for (int col = 0; col < source.getColumnCount(); col++) {
                        String temp = (String) source.getData(col,
                                                              row);
                        source.setData(col,
                                       row,
                                       (temp + m_strDisplayUnits));
                    }
                }
            }

            imageHtml.append(source.toString());
        }
        return (imageHtml.toString());
    }

    private String writeElementTypeAndName(CigarChartData a_cigData,
                                           boolean a_writeHeadings) {
        StringBuffer content = new StringBuffer();
        content.append(a_cigData.getServiceTypeLabel());
        content.append("\n");
        content.append(a_cigData.getServiceName());
        return (content.toString());
    }

    private String addSpacingRow() {
        return "<TD ALIGN=\"center\" COLSPAN=\"3\" HEIGHT=\"10\"></TD>" + m_newLine;
    }

    // -- the pct colors are currently not applied --
    public void setPctColors(String[] a_strPctColors) {
    }

    /**
     * Used to indicate whether the legend should be be shown or not.
     * Optional.
     *
     * @param a_bLegend
     **/
    public void setShowLegend(boolean a_bLegend) {
        m_bLegend = a_bLegend;
    }

    /**
     * Used to set the human-readable name of this list of elements.
     *
     * @param a_strElementTypeName
     **/
    public void setElementTypeName(String a_strElementTypeName) {
        m_elementTypeName = a_strElementTypeName;
    }

    /**
     * Used to set the Display Units to be displayed on the graph.
     * Optional.
     *
     * @param a_strDisplayUnits
     **/
    public void setDisplayUnits(String a_strDisplayUnits) {
        m_strDisplayUnits = a_strDisplayUnits;
    }

    /**
     * Used to set the size of the HTML Table border.
     * Optional.
     *
     * @param a_tableBorderWidth
     *
     **/
    public void setTableBorderWidth(int a_tableBorderWidth) {
        m_tableBorderWidth = a_tableBorderWidth;
    }

    /**
     * Used to set the number of decimal places to display.
     * Optional.
     *
     * @param a_numDecimalPlaces *
     **/
    public void setNumDecimalPlaces(int a_numDecimalPlaces) {
        m_numDecimalPlaces = a_numDecimalPlaces;
    }

    /**
     * Used to set the the legend strings displayed on the table to decribe
     * your values.
     * Optional.
     *
     * @param a_legendStrings
     **/
    public void setLegendStrings(String[] a_legendStrings) {
        m_legendStrings = a_legendStrings;
    }

    /**
     * Used to set the description describing your values.
     * Optional.
     *
     * @param a_strDescription
     **/
    public void setDescription(String a_strDescription) {
        m_strDescription = a_strDescription;
    }

}
