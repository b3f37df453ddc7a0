package com.lanbelor.releaseinfo.stl;

import java.awt.BorderLayout;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Shows the release information of a release info class, read from its getters, as text or in a
 * window.
 */
public class JReleaseInfoViewer
{
  private static final String[] PROPERTIES = { "BuildDate", "BuildHost", "BuildNumber", "BuildTimeStamp", "Company",
      "Copyright", "Home", "Mail", "Project", "Version" };

  private final Map<String, String> properties = new LinkedHashMap<String, String>();

  public JReleaseInfoViewer(Class<?> releaseInfoClass) throws Exception
  {
    Object info = releaseInfoClass.getDeclaredConstructor().newInstance();
    for (String name : PROPERTIES)
    {
      Method getter = releaseInfoClass.getMethod("get" + name);
      properties.put(name, String.valueOf(getter.invoke(info)));
    }
  }

  private String title()
  {
    return properties.get("Project") + " " + properties.get("Version");
  }

  /**
   * Prints a title line and one "name value" line per property to stdout.
   */
  public void showText()
  {
    System.out.println(title());
    for (Map.Entry<String, String> e : properties.entrySet())
      System.out.println(e.getKey() + " " + e.getValue());
  }

  /**
   * Opens a window listing the properties; closing it ends the program.
   */
  public void showInfo()
  {
    String[][] rows = new String[properties.size()][];
    int i = 0;
    for (Map.Entry<String, String> e : properties.entrySet())
      rows[i++] = new String[] { e.getKey(), e.getValue() };
    SwingUtilities.invokeLater(() -> {
      JFrame frame = new JFrame(title());
      frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
      JTable table = new JTable(rows, new String[] { "Property", "Value" });
      table.setEnabled(false);
      frame.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
      frame.setSize(500, 250);
      frame.setLocationRelativeTo(null);
      frame.setVisible(true);
    });
  }
}
