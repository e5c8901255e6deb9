package com.ez.workspace.utils;

import com.ez.internal.utils.Utils;
import com.ez.workspace.internal.Messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class to be used for storing and retrieving property values stored in file
 * The class is implemented as singleton per property file
 */
public class FileDataStore
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\u00a9 Copyright Example Corp.\n\n";

  private final static Logger L = LoggerFactory.getLogger(FileDataStore.class);

  private static final String FILE_DIR = Utils.getApplicationDefaultPath();
  /**
   * Every stored key has the form prefix + "." + this separator + "." + key. For example, prefix
   * "ui" and key "width" are stored as "ui.<P*>.width".
   */
  private static final String PREFIX_SEPARATOR = "<P*>";
  /**
   * Prefix used by the getProperty and setProperty overloads that take no prefix.
   */
  private static final String DEFAULT_PREFIX = "default_prefix";
  private final Set<String> prefixSet = new HashSet<>();

  private String filePath;
  private File file;
  private Properties properties;
  private String comments = Messages.getString(FileDataStore.class, "exportedFile.comment"); //$NON-NLS-1$

  /**
   * Map of file path - data store
   */
  public final static Map<String, FileDataStore> DATA_STORE_MAP = new HashMap<>();

  /**
   * Access a data store for a file path relative to the application default path
   * 
   * @param filePath the file path
   * @return the data store
   */
  public static synchronized FileDataStore getDataStore(String filePath)
  {
    return getDataStore(filePath, true);
  }

  /**
   * The map is keyed by the path string as passed, before it is resolved. The first call's
   * isRelativePath therefore decides which file every later call with that string gets.
   */
  public static synchronized FileDataStore getDataStore(String filePath, boolean isRelativePath)
  {
    FileDataStore ds;
    if (DATA_STORE_MAP.containsKey(filePath))
    {
      ds = DATA_STORE_MAP.get(filePath);
    }
    else
    {
      ds = new FileDataStore(filePath, isRelativePath);
      DATA_STORE_MAP.put(filePath, ds);
    }
    return ds;
  }

  /**
   * Hidden constructor
   * 
   * @param filePath the file path
   * @param isRelativePath whether the path is relative to the application default path
   */
  private FileDataStore(String filePath, boolean isRelativePath)
  {
    if (isRelativePath)
    {
      filePath = new StringBuilder().append(FILE_DIR).append(File.separator).append(filePath).toString();
    }
    this.filePath = filePath;
    file = new File(this.filePath);
    // A missing or unreadable file is only logged. The store then starts empty, and the next save
    // creates the file.
    load();
  }

  /**
   * @see java.util.Properties#getProperty(java.lang.String)
   */
  public synchronized String getProperty(String key)
  {
    return getProperty(DEFAULT_PREFIX, key);
  }

  /**
   * @see java.util.Properties#getProperty(java.lang.String)
   */
  public synchronized String getProperty(String prefix, String key)
  {
    return this.properties.getProperty(new StringBuilder().append(prefix).append(".") //$NON-NLS-1$
        .append(PREFIX_SEPARATOR).append(".").append(key).toString()); //$NON-NLS-1$
  }

  /**
   * Get the properties stored under a prefix, with the prefix stripped from their keys
   */
  public synchronized Properties getProperties(String prefix)
  {

    // "ui" becomes "ui.<P*>."; matching keys lose this lead, so "ui.<P*>.width" is returned as
    // "width".
    prefix = new StringBuilder().append(prefix).append(".").append(PREFIX_SEPARATOR).append(".").toString();
    Properties currentProperties = new Properties();
    Enumeration<String> enumerator = (Enumeration<String>) properties.propertyNames();
    while (enumerator.hasMoreElements())
    {
      String currentKey = enumerator.nextElement();
      if (currentKey.startsWith(prefix))
      {
        // add the property to the users properties.
        String currentValue = properties.getProperty(currentKey);
        currentKey = currentKey.substring(prefix.length());
        currentProperties.setProperty(currentKey, currentValue);
      }
    }

    return currentProperties;
  }

  /**
   * @see java.util.Properties#setProperty(java.lang.String, java.lang.String)
   */
  public synchronized void setProperty(String key, String value)
  {
    setProperty(DEFAULT_PREFIX, key, value);
  }

  /**
   * @see java.util.Properties#setProperty(java.lang.String, java.lang.String)
   */
  public synchronized void setProperty(String prefix, String key, String value)
  {
    prefixSet.add(prefix);
    if (value == null)
    {
      properties.remove(new StringBuilder().append(prefix).append(".") //$NON-NLS-1$
          .append(PREFIX_SEPARATOR).append(".").append(key).toString()); //$NON-NLS-1$
      // Rebuilds the prefix set from the remaining keys, so a prefix whose last key was just
      // removed drops out.
      updatePrefixList();
    }
    else
    {
      properties.setProperty(new StringBuilder().append(prefix).append(".") //$NON-NLS-1$
          .append(PREFIX_SEPARATOR).append(".").append(key).toString(), value); //$NON-NLS-1$
    }
    // Every change rewrites the whole file, not just the changed key.
    save();
  }

  /**
   * Replace the properties stored under a prefix with the given ones
   */
  public synchronized void setProperties(Properties props, String prefix)
  {
    prefixSet.add(prefix);
    // Old keys under the prefix are removed before the new ones are added, so keys absent from
    // props do not survive.
    prefix = new StringBuilder().append(prefix).append(".").append(PREFIX_SEPARATOR).append(".").toString();
    // clean previous keys
    Enumeration<String> enumerator = (Enumeration<String>) properties.propertyNames();
    while (enumerator.hasMoreElements())
    {
      String currentKey = enumerator.nextElement();
      if (currentKey.startsWith(prefix))
      {
        properties.remove(currentKey);
      }
    }
    // add the new ones
    enumerator = (Enumeration<String>) props.propertyNames();
    while (enumerator.hasMoreElements())
    {
      String currentKey = enumerator.nextElement();
      String currentValue = props.getProperty(currentKey);
      currentKey = new StringBuilder().append(prefix).append(currentKey).toString();
      properties.setProperty(currentKey, currentValue);
    }
    if (props.isEmpty())
    {
      // An empty props leaves no key under the prefix, and rebuilding drops the prefix from the
      // set.
      updatePrefixList();
    }
    save();
  }

  /**
   * Save the file
   */
  private void save()
  {
    // store in a separate thread
    new Thread(new Runnable() {
      // This runs on a new thread, so the file may not yet hold the change when the setter
      // returns. Each run writes the full property set.
      public void run()
      {
        synchronized (FileDataStore.this)
        {
          try
          {
            // prepare data directory
            File dir = new File(file.getParent());
            // The result is ignored. If the directories cannot be created, the FileWriter below
            // fails with the FileNotFoundException that is caught.
            dir.mkdirs();
            // now store the properties
            FileWriter fw = new FileWriter(file);
            try
            {
              // Properties.store writes this text as a '#' comment line, followed by a timestamp
              // line.
              properties.store(fw, comments + ":"); //$NON-NLS-1$
            }
            finally
            {
              fw.close();
            }
          }
          catch (FileNotFoundException e)
          {
            L.error("File {} does not exist.", file); //$NON-NLS-1$
          }
          catch (IOException e)
          {
            L.error("IOException.", e); //$NON-NLS-1$
          }
        }
      }
    }).start();
  }

  /**
   * Set the comment written at the top of the file
   */
  public void setComments(String comments)
  {
    this.comments = comments;
  }

  /**
   * Load properties from file
   */
  private synchronized void load()
  {
    properties = new Properties();
    try
    {
      FileReader fr = new FileReader(file);
      try
      {
        properties.load(fr);
      }
      finally
      {
        fr.close();
      }
    }
    catch (FileNotFoundException e)
    {
      L.error("File {} does not exist.", file); //$NON-NLS-1$
    }
    catch (IOException e)
    {
      L.error("IOException.", e); //$NON-NLS-1$
    }
    updatePrefixList();
  }

  /**
   * This method should be called when a property is added or removed. The method updates a prefix set.
   */
  private synchronized void updatePrefixList()
  {
    prefixSet.clear();
    Enumeration<?> e = properties.propertyNames();
    while (e.hasMoreElements())
    {
      String key = (String) e.nextElement();
      if (key != null)
      {
        int separatorIndex = key.indexOf(PREFIX_SEPARATOR);
        if (separatorIndex >= 0)
        {
          // The -1 drops the dot before the separator, so "ui.<P*>.width" yields "ui".
          key = key.substring(0, separatorIndex - 1);
          prefixSet.add(key);
        }
      }
    }
  }

  /**
   * Get the set of prefixes of the stored properties.
   * 
   * @return the prefixSet
   */
  public Set<String> getPrefixSet()
  {
    // The store's own set is returned, so callers see later changes to it.
    return prefixSet;
  }

  /**
   * removing properties (according to prefix) for given key
   * 
   * @param filter - prefix
   * @param key - key to remove
   */
  public void removeProperties(String filter, String key)
  {
    Enumeration<String> enumerator = (Enumeration<String>) properties.propertyNames();
    filter = new StringBuilder().append(filter).append(".").append(PREFIX_SEPARATOR).append(".").append(key).toString();
    while (enumerator.hasMoreElements())
    {
      String currentKey = enumerator.nextElement();
      // This is a prefix match: with filter "ui" and key "w", "ui.<P*>.width" is removed too.
      if (currentKey.startsWith(filter))
      {
        properties.remove(currentKey);
      }
    }
    save();
  }
}
