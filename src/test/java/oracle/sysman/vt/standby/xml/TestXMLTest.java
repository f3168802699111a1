/*
 * Runs the TestXML check against files under ORACLE_HOME/sysman/config. A configuration reply
 * written with StandbyXMLReader is read by TestXML and written back as new.xml, which is parsed
 * again and compared; a reply that is not a configuration, or no reply at all, leaves no new.xml.
 * Two RESOURCE replies are also parsed from bytes, one with its values as attributes and one with
 * them as PROPERTY_LIST values, and both must give the same name and id. Each test points
 * ORACLE_HOME at its own temporary directory and does not restore it.
 */
package oracle.sysman.vt.standby.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The standby XML check (P10): TestXML reads the configuration reply in
 * ORACLE_HOME/sysman/config/Test.xml and writes it back as new.xml.
 */
class TestXMLTest
{
  @Test
  void configurationReplyIsReadAndWrittenBack(@TempDir Path home) throws Exception
  {
    // TestXML and StandbyXMLReader both resolve their files in this directory, so it must exist
    // before either writes.
    File config = new File(home.toFile(), "sysman" + File.separator + "config");
    config.mkdirs();
    // Set before writeFile and TestXML run, because both find the config directory through this
    // property.
    System.setProperty("ORACLE_HOME", home.toString());

    VboConfigInfo info = new VboConfigInfo();
    // Fills the fields the test does not set, so that a document can be built from the info.
    VboConfigXMLDoc.initConfig(info);
    info.name = "Config_1";
    info.protection_mode = "MAXIMUM_PROTECTION";
    info.default_state = "ONLINE";
    info.enabled = "yes";
    // Two sites, so the read-back must keep their order and the second site's name and id.
    info.sites = new VboEnumInfo[] {
      new VboEnumInfo("yes", "", "1", "primary_site", "ONLINE", "SUCCESS", "PHYSICAL"),
      new VboEnumInfo("no", "", "2", "standby_site", "OFFLINE", "SUCCESS", "LOGICAL")};
    // writeFile takes the name without its extension, giving Test.xml in the config directory, the
    // file TestXML reads.
    new StandbyXMLReader(new VboConfigXMLDoc(info)).writeFile("Test");

    // All the work happens in the constructor: it reads Test.xml and writes new.xml.
    new TestXML();

    File written = new File(config, "new.xml");
    assertTrue(written.isFile());
    StandbyXMLReader reader = new StandbyXMLReader();
    // Parses new.xml, again named without its extension.
    reader.parseDocFromFile("new");
    assertFalse(reader.IsError());
    VboConfigInfo back = ((VboConfigXMLDoc)reader.getXMLDoc()).getVboObject();
    assertEquals("Config_1", back.name);
    assertEquals("yes", back.enabled);
    assertEquals(2, back.sites.length);
    assertEquals("standby_site", back.sites[1].name);
    assertEquals("2", back.sites[1].id);
  }

  @Test
  void replyWithoutConfigurationEndsTheCheckWithoutOutput(@TempDir Path home) throws Exception
  {
    File config = new File(home.toFile(), "sysman" + File.separator + "config");
    config.mkdirs();
    System.setProperty("ORACLE_HOME", home.toString());
    // A reply whose root is SITE and not a configuration, so TestXML ends without writing.
    Files.writeString(new File(config, "Test.xml").toPath(), "<SITE name=\"prmy\" site_id=\"1\"/>");
    new TestXML();
    assertFalse(new File(config, "new.xml").exists());
  }

  @Test
  void resourceReplyKeepsItsNameAndIdWhateverItsChildren() throws Exception
  {
    StandbyXMLReader reader = new StandbyXMLReader();
    // Here the name, id and ENABLED come from the element's attributes.
    reader.parseDocFromByteArray("<RESOURCE name=\"db1\" res_id=\"3\" manager_type=\"internal\" ENABLED=\"YES\"/>".getBytes());
    VboResourceInfo resource = ((VboResourceXMLDoc)reader.getXMLDoc()).getVboObject();
    assertEquals("db1", resource.name);
    assertEquals("3", resource.id);
    assertEquals("YES", resource.enabled);

    // The same resource, but name and res_id come only from the VALUE entries of PROPERTY_LIST,
    // and VALID_STATES gives its one state.
    reader.parseDocFromByteArray(("<RESOURCE><PROPERTY_LIST>"
                                  + "<VALUE name=\"name\" value=\"db1\" property_type=\"configurable\"/>"
                                  + "<VALUE name=\"res_id\" value=\"3\" property_type=\"configurable\"/>"
                                  + "</PROPERTY_LIST><VALID_STATES><STATE name=\"ONLINE\"/></VALID_STATES></RESOURCE>").getBytes());
    resource = ((VboResourceXMLDoc)reader.getXMLDoc()).getVboObject();
    assertEquals("db1", resource.name);
    assertEquals("3", resource.id);
    assertEquals(1, resource.states.length);
  }

  @Test
  void missingReplyEndsTheCheckWithoutOutput(@TempDir Path home)
  {
    System.setProperty("ORACLE_HOME", home.toString());
    // No Test.xml exists; the constructor must return without throwing and without writing.
    new TestXML();
    assertFalse(new File(home.toFile(), "sysman/config/new.xml").exists());
  }
}
