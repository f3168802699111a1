/*
 * Runs a manual round-trip check of the request builders and the reader, with the scenario chosen
 * by a fixed number in the constructor. Case 1 prints a DRC request, parses sysman/config/Test.xml
 * as a DRC description, and writes the resulting configuration back out as new.xml through a
 * second reader. Case 2 parses XmlConfigurationProperties.xml as a table and prints its columns
 * and rows. Both cases need the ORACLE_HOME system property and the input file in place, and a
 * parse failure prints a short message and ends the run.
 */
package oracle.sysman.vt.standby.xml;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class TestXML{
    boolean DEBUG = false;

    public static void main(String[] args) {
        // All work happens in the constructor; the instance itself is discarded.
        TestXML testXml = new TestXML();
    }
    
    public TestXML() {
        // Changing this value picks the scenario; only 1 and 2 do anything, and other values fall
        // through to default.
        int testVal = 1;
        System.out.println("Running test : " + testVal);
        switch(testVal) 
        {
            case 1 : {
                XMLDocument doc = RequestXMLDoc.buildDRCRequest("DRC");
                StandbyXMLSingle root = new StandbyXMLSingle("GET_DRC");
                root.addAttribute("name", "Config_1");
                root.addAttribute("default_state", "online");
                
                // The request document already has its DO_CONFIGURE_DRC root: the GET_DRC entry
                // goes under it.
                Element docRoot = root.XMLOut(doc);
                doc.getDocumentElement().appendChild(docRoot);
                try {
                    doc.print(System.out);
                }
                catch (IOException e) {
                     e.printStackTrace ();
                }
                System.out.println("\n\n");

                StandbyXMLReader r = new StandbyXMLReader();
                try {
                  // Reads ORACLE_HOME/sysman/config/Test.xml; since parseDocFromFile wraps I/O
                  // errors, a missing file lands in the VxxStandbyException branch rather than the
                  // FileNotFoundException one.
                  r.parseDocFromFile("Test");
                } catch (FileNotFoundException e) {
                    System.out.println("file not found!!!");
                    return;
                } catch (XMLParseException e) {
                    System.out.println("Exception");
                    return;
                } catch (VxxStandbyException e) {
                    System.out.println("Exception");
                    return;
                } catch (SAXException e) {
                    System.out.println("Exception");
                    return;
                }
                
                VboConfigInfo config = null;
                // IsError only reflects a RESULT reply; for a DRC root parseDoc resets it to false
                // and stores a VboConfigXMLDoc instead.
                if (r.IsError()) {
                   System.out.println("Error ");
                } else {
                    if (r.getXMLDoc() instanceof VboConfigXMLDoc) {
                        config = ((VboConfigXMLDoc)r.getXMLDoc()).getVboObject();
                        if (config != null) {
                            System.out.println("Name " + config.name);
                        }
                    }
                
                }
                // Stops unless the file's root was DRC and it yielded a configuration.
                if (config == null) {
                    return;
                }
                // Copies only each site's name and id into a fresh array; config.sites must be
                // non-null or the length read throws.
                VboSiteInfo[] newSite = new VboSiteInfo[config.sites.length];
                for (int i=0; i < config.sites.length; i++) {
                    newSite[i] = new VboSiteInfo();
                    newSite[i].name = config.sites[i].name;
                    newSite[i].id = config.sites[i].id;
                }
                VboConfigXMLDoc configXML = new VboConfigXMLDoc(config);
                // A reader built around a wrapper has no parsed tree, so writeFile builds one from
                // configXML and writes ORACLE_HOME/sysman/config/new.xml.
                StandbyXMLReader newReader = new StandbyXMLReader(configXML);
                newReader.writeFile("new");
                
                break;
            }
            case 2 : {
                StandbyXMLReader r = new StandbyXMLReader();
                try {
                  // Expects a TABLE root so that getXMLDoc returns a VboTableXMLDoc.
                  r.parseDocFromFile("XmlConfigurationProperties");
                } catch (FileNotFoundException e) {
                    System.out.println("file not found!!!");
                    return;
                } catch (XMLParseException e) {
                    System.out.println("Exception");
                    return;
                } catch (VxxStandbyException e) {
                    System.out.println("Exception");
                    return;
                } catch (SAXException e) {
                    System.out.println("Exception");
                    return;
                }
                
                VboTableInfo xmlobj = null;
                if (r.IsError()) {
                   System.out.println("Error ");
                } else {
                    if (r.getXMLDoc() instanceof VboTableXMLDoc) {
                        xmlobj = ((VboTableXMLDoc)r.getXMLDoc()).getVboObject();
                        if (xmlobj != null) {
                            System.out.println("Name " + xmlobj.name);
                            // The column count comes from the column list, and each row array must
                            // hold at least that many cells, else cells[j] throws
                            // ArrayIndexOutOfBoundsException; with 2 columns and 3 rows the output
                            // shows Column 1, Column 2, then Row 0 to Row 2.
                            int numColumns = xmlobj.columns.length;
                            for (int i=0; i < numColumns; i++) {
                                VboColumnInfo col = xmlobj.columns[i];
                                System.out.println("Column " + (i+1) + " " + col.name +
                                                   " " + col.type + " " + col.max_length);
                            } 
                            int numRows = xmlobj.rows.length;
                            for (int i=0; i < numRows; i++) {
                                String[] cells = xmlobj.rows[i];
                                System.out.print("Row " + i + " ");
                                for (int j=0; j < numColumns; j++) {
                                   System.out.print(cells[j] + " ");
                                }
                                System.out.print("\n");
                            } 
                        }
                    }
                }
                break;
            }
            
            default:
                break;
        }
   

   }

}
