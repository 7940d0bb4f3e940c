/*
 * Turns XML into app objects. A DOM parser handles generic strings and a regions-and-locations
 * times feed. A pull parser reads a weather feed of Forecast, then City, then Date elements into
 * WeatherItem objects that each hold Forecast entries, and closes the stream when done.
 */
package com.renvevik.util;

import android.content.Context;
import android.util.Xml;

import com.renvevik.objects.Forecast;
import com.renvevik.objects.ShabatTimesItem;
import com.renvevik.objects.WeatherItem;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlUtil {

    public static Document convertStringToDocument(String xmlStr) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new StringReader(xmlStr)));
            return doc;
        } catch (Exception e) {
            // Any parse failure returns null instead of throwing, so callers must check the
            // result.
            return null;
        }
    }

    public static ArrayList<ShabatTimesItem> parseShabatTimes(String xmlStr, boolean isIsrael) {

        ArrayList<ShabatTimesItem> shabatTimesItems = new ArrayList<>();
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(new InputSource(new StringReader(xmlStr)));

            NodeList regions = doc.getElementsByTagName("region");
            // Only a document with exactly two region elements, found at any depth, is read; any
            // other count returns an empty list.
            if (regions != null && regions.getLength() == 2) {

                Element firstRegion = (Element) regions.item(0);
                Element secondRegion = (Element) regions.item(1);

                // The first region is tried first, so with isIsrael true and regions named "world"
                // then "israel", the second region's locations are used. If neither name matches,
                // the list stays empty.
                if ((firstRegion.getAttribute("name").equals("israel") && isIsrael)
                        ||
                        (firstRegion.getAttribute("name").equals("world") && !isIsrael)) {

                    NodeList locations = firstRegion.getElementsByTagName("location");
                    if (locations != null && locations.getLength() > 0) {

                        for (int i = 0; i < locations.getLength(); i++) {
                            Element location = (Element) locations.item(i);
                            // DOM getAttribute returns an empty string for a missing attribute, so
                            // a location without "end" yields an item with an empty end.
                            shabatTimesItems.add(new ShabatTimesItem(location.getAttribute("name"), location.getAttribute("start"), location.getAttribute("end"), false));
                        }
                    }
                } else if ((secondRegion.getAttribute("name").equals("israel") && isIsrael)
                        ||
                        (secondRegion.getAttribute("name").equals("world") && !isIsrael)) {

                    NodeList locations = secondRegion.getElementsByTagName("location");
                    if (locations != null && locations.getLength() > 0) {

                        for (int i = 0; i < locations.getLength(); i++) {
                            Element location = (Element) locations.item(i);
                            shabatTimesItems.add(new ShabatTimesItem(location.getAttribute("name"), location.getAttribute("start"), location.getAttribute("end"), false));
                        }
                    }
                }
            }

        } catch (Exception e) {
        }

        // After a parse error this returns whatever was collected before it, often an empty list.
        return shabatTimesItems;
    }

    /**
     * <Forecast>
     *     <City name="אילת">
     *         <Date date="18.05.15" day="שני" maxDay="39" maxNight="28" status="1" />
     *         <Date date="19.05.15" day="שלישי" maxDay="38" maxNight="35" status="14" />
     *     </City>
     * </Forecast>
     */
    public static ArrayList parseWeather(InputStream is, Context context) throws XmlPullParserException, IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(is, null);
            // Moves to the root start tag, which readWeatherFeed requires to be Forecast;
            // otherwise the XmlPullParserException propagates to the caller.
            parser.nextTag();
            return readWeatherFeed(parser, context);

        } finally {
            // The stream is closed on success and on failure alike, so the caller must not read
            // from it afterwards.
            is.close();
        }
    }

    private static WeatherItem readEntry(XmlPullParser parser, Context context) throws XmlPullParserException, IOException {
        // Throws unless the parser stands on a City start tag; readEntry then consumes events up
        // to that City's end tag.
        parser.require(XmlPullParser.START_TAG, null, "City");

        WeatherItem weatherData = new WeatherItem();

        weatherData.setName(parser.getAttributeValue(null, "name"));

        // Date start tags at any depth inside the City each become one Forecast, and all other
        // tags are skipped.
        while (parser.next() != XmlPullParser.END_TAG || parser.getName() == null || (!parser.getName().equalsIgnoreCase("City"))) {

            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equalsIgnoreCase("Date")) {

                Forecast data = new Forecast(context);

                // getAttributeValue returns null for a missing attribute, and that null goes
                // straight to the setter.
                data.setStatus(parser.getAttributeValue(null, "status"));
                data.setNight(parser.getAttributeValue(null, "maxNight"));
                data.setDay(parser.getAttributeValue(null, "maxDay"));
                data.setDate(parser.getAttributeValue(null, "date"));
                data.setDayOfWeek(parser.getAttributeValue(null, "day"));

                weatherData.addForecast(data);
            }
        }

        return weatherData;
    }

    private static ArrayList readWeatherFeed(XmlPullParser parser, Context context) throws XmlPullParserException, IOException {
        ArrayList cities = new ArrayList();

        parser.require(XmlPullParser.START_TAG, null, "Forecast");

        // Scans the whole document for City start tags. Since readEntry consumes each City through
        // its end tag, two City elements yield two WeatherItems in document order.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Starts by looking for the entry tag
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("City")) {
                cities.add(readEntry(parser, context));
            }
        }
        return cities;
    }
}
