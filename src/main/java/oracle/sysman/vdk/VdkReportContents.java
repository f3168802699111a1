package oracle.sysman.vdk;

/**
 * One table-of-contents entry: a plain holder whose package-private fields are set and read
 * directly.
 */
public class VdkReportContents
{
    String      chapter;                    //   Chapter
    String      title;                      //   section/subsection/etc.
    int         level;                      //   Level of item in TOC
    int         page;                       //   Page on which this is found
}
