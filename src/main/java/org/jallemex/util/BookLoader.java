package org.jallemex.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.jallemex.ZAWAMain;

/**
 * Reads the data book's block pages from the mod's resources into ZAWAMain.BOOK_INFO, keyed by
 * block registry name.
 */
public class BookLoader {
	/** A JSON object from registry name to {"page": text}. */
	public static final String BOOK_FILE = "/assets/zawa/book/blocks.json";

	public static void loadBookInfo() {
		InputStream in = BookLoader.class.getResourceAsStream(BOOK_FILE);
		if(in == null) {
			ZAWAMain.logger.warn("No data book file at " + BOOK_FILE);
			return;
		}
		Type type = new TypeToken<Map<String, BookInfo>>(){}.getType();
		try(Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			Map<String, BookInfo> pages = new Gson().fromJson(reader, type);
			if(pages != null) {
				ZAWAMain.BOOK_INFO.putAll(pages);
			}
		} catch(IOException | JsonParseException e) {
			ZAWAMain.logger.error("Could not read the data book file " + BOOK_FILE, e);
		}
	}

	/** The book text of one block. */
	public static class BookInfo {
		public String page = "";
	}
}
