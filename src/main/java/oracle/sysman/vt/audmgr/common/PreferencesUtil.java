/*
 * Keeps name-value preferences as child elements of a <preferences> root in preferences.pref, a
 * file in the working directory. Reads go through an XML parse and an XPath lookup, while writes
 * edit the file as text: savePreferences first calls removePreference and then inserts the new
 * element before the closing root tag. Whenever parseFile finds the file missing, it first creates
 * one holding an empty root.
 */
package oracle.sysman.vt.audmgr.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

public class PreferencesUtil
{

    public static String getFileName()
    {
        return "preferences.pref";
    }

    /**
     * Returns "" when the file cannot be parsed, when the element is missing and when it has no
     * text, since each of these ends in a caught exception or a null value.
     */
    public static String getPreference(String name)
    {
        XMLDocument doc = parseFile();
        String value = "";
        try
        {
            XMLNode node = doc.selectSingleNode("/preferences/" + name + "/text()");
            value = (node.getNodeValue() == null) ? "" : node.getNodeValue();
        }
        catch(Exception e)
        {
            value = "";
        }

        return value;
    }

    /**
     * Returns null on any parse failure, after printing the exception.
     */
    public static XMLDocument parseFile()
    {
        DOMParser parser = new DOMParser();
        if(!(new File(getFileName())).exists())
            createPreferenceFile();
        try
        {
            URL fileURL = URLUtils.newURL(getFileName());
            parser.setValidationMode(1);
            parser.showWarnings(true);
            parser.parse(fileURL);
            return parser.getDocument();
        }
        catch(Exception e)
        {
            System.out.println(e.toString());
        }
        return null;
    }

    /**
     * Removes any existing entry first, so the name appears once. The value is written with '&'
     * and '<' escaped. Nothing is written if the file is empty or lacks </preferences>.
     */
    public static void savePreferences(String name, String value)
    {
        if(value == null)
            value = "";
        removePreference(name);
        String content = getFileContent();
        int position = content.toLowerCase().indexOf("</preferences>");
        if(content.length() > 0 && position > -1)
        {
            // Cutting at position - 1 also drops the character just before the tag, normally a
            // newline. For "<preferences>\n</preferences>\n" the tag is at 14 and the cut keeps
            // "<preferences>". The file then holds "<preferences>", the new element and
            // "</preferences>" on three lines.
            content = content.substring(0, position - 1);
            try
            {
                BufferedWriter out = new BufferedWriter(
                        new FileWriter(getFileName()));
                out.write(content);
                out.newLine();
                out.write("<" + name + ">"
                        + escapeText(value)
                        + "</"
                        + name
                        + ">");
                out.newLine();
                out.write("</preferences>");
                out.close();
            }
            catch(IOException e)
            {
                System.out.println("Problem With Adding Preference");
            }
        }
    }

    /**
     * Works on the text. It finds the first "<name>" and skips to just past the first "</name>",
     * whose length is the name length plus 3, e.g. 7 for "</font>". It trims both sides and joins
     * them with a newline and four spaces. Only the first entry is removed, and nothing is written
     * when the start tag is absent.
     */
    public static void removePreference(String name)
    {
        XMLDocument DOM = parseFile();
        String content = "";
        String startTag = "";
        String endTag = "";
        content = getFileContent();
        int position = content.indexOf("<" + name + ">");
        if(position > -1)
        {
            String startContent = content.substring(0, position)
                    .trim();
            String endContent = content.substring(content.indexOf("</" + name
                    + ">") + name.length() + 3)
                    .trim();
            content = startContent.concat("\n    ")
                    .concat(endContent);
            try
            {
                BufferedWriter out = new BufferedWriter(
                        new FileWriter(getFileName()));
                out.write(content);
                out.close();
            }
            catch(IOException e)
            {
                System.out.println("Problem With Removing "
                        + name
                        + " Preference");
            }
        }
    }

    private static void createPreferenceFile()
    {
        try
        {
            BufferedWriter out = new BufferedWriter(
                    new FileWriter(getFileName()));
            out.write("<?xml version = '1.0'?>");
            out.newLine();
            out.write("<preferences>");
            out.newLine();
            out.write("</preferences>");
            out.close();
        }
        catch(IOException e)
        {
            System.out.println("Problem With Creating Preference File");
        }
    }

    private static String escapeText(String text)
    {
        // '&' is replaced first so the '&' in "&lt;" is not escaped again: "a<b&c" becomes
        // "a&lt;b&amp;c".
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    /**
     * Puts "\n" after every line read, so the text always ends in "\n". A missing file gives "",
     * and a read error returns what was read so far.
     */
    private static String getFileContent()
    {
        File theFile = new File(getFileName());
        String content = "";
        if(theFile.exists())
        {
            try
            {
                BufferedReader in = new BufferedReader(
                        new FileReader(theFile));
                String str;
                while((str = in.readLine()) != null)
                    content = content.concat(str)
                            .concat("\n");

                in.close();
            }
            catch(FileNotFoundException e)
            {
            }
            catch(IOException e)
            {
            }
        }
        return content;
    }

}
