package stubserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server: the data set it answers from, read with Gson from stubs/server/data.json.
 * Field names are the keys of that file.
 */
public class StubData {

    public List<CategoryData> categories = new ArrayList<>();
    public List<AppData> apps = new ArrayList<>();
    public List<CommentData> comments = new ArrayList<>();
    public List<HotWordData> hotWords = new ArrayList<>();
    public List<NewsData> news = new ArrayList<>();
    public List<String> hotSearch = new ArrayList<>();
    public List<GuideData> guides = new ArrayList<>();
    public UrlReplaceData urlReplace = new UrlReplaceData();
    public SettingsData settings = new SettingsData();
    public List<WeatherData> weather = new ArrayList<>();
    public RecommendData recommend = new RecommendData();
    public float adVersion;
    public List<AdSpaceData> ads = new ArrayList<>();

    public static class CategoryData {
        public long id;
        public String name;
        public int parentId;
        public String description;
    }

    public static class AppData {
        public long id;
        public String pkg;
        public String name;
        public long category;
        public String author;
        public long downloads;
        public String version;
        public int versionCode;
        public long created;
        public long updated;
        /** Number of 1- to 5-star ratings, in that order. */
        public long[] ratings = new long[5];
        public List<String> tags = new ArrayList<>();
        public String intro;
        public String color;
        public long authorId;
        public int minSdkVersion;
        /** Number of screenshots, served as /shot/&lt;id&gt;/1.png and on. */
        public int screenshots;
        public FlagData flag = new FlagData();
    }

    /** The detail page's flags, each 1 or 0; a missing one is left out of the answer. */
    public static class FlagData {
        public Integer official;
        public Integer virus;
        public Integer free;
        public Integer ad;
        public Integer Guarantee;
    }

    public static class CommentData {
        public long id;
        public long app;
        public String nick;
        public String content;
        public int score;
        public long time;
        public String brand;
        public long guid;
    }

    public static class HotWordData {
        public long id;
        public long type;
        public String word;
        public long app;
    }

    public static class NewsData {
        public String rowkey;
        public String title;
        public String source;
        public String date;
        public String category;
        public String url;
        public String isadv;
        public int showType;
        public String ispicnews;
        /** Thumbnails, served as /newsimg/&lt;rowkey&gt;.png, then &lt;rowkey&gt;_1.png and on. */
        public List<ImageData> miniimg = new ArrayList<>();
        public String miniimg_size;
    }

    public static class ImageData {
        public String imgwidth;
        public String imgheight;
    }

    /** Titles of the two lists of the recommend answer: most downloaded, newest. */
    public static class RecommendData {
        public String tag1;
        public String tag2;
    }

    public static class GuideData {
        public String name;
        public String url;
    }

    public static class RuleData {
        public String regex;
        public String replacePart;
    }

    public static class UrlReplaceData {
        public List<RuleData> apkRules = new ArrayList<>();
        public List<RuleData> linkRules = new ArrayList<>();
        public List<String> searchUrls = new ArrayList<>();
    }

    public static class AdCfgData {
        public String packageName;
        public String pageName;
        public int isOn;
        public long interval;
    }

    public static class AdSwitchData {
        public int isOn;
        public List<AdCfgData> entries = new ArrayList<>();
    }

    public static class SettingsData {
        public int version;
        public AdSwitchData splash = new AdSwitchData();
        public AdSwitchData inner = new AdSwitchData();
    }

    public static class ForecastData {
        public String date;
        public String type;
        public String high;
        public String low;
    }

    public static class WeatherData {
        public String city;
        public String wendu;
        public List<ForecastData> forecast = new ArrayList<>();
    }

    public static class CreativeData {
        public String cid;
        /** Id of the advertised app, 0 for a plain link. */
        public long app;
        public String title;
        public String description;
        public int provider;
        /**
         * Event key: 1 opens {@link #link}, 2 downloads the app's APK (provider 2 through the
         * click-resolve JSON, provider 5 through a redirect, both at /click).
         */
        public int event;
        public String link;
        /** Deeplink that provider 5 opens first, falling back to {@link #link}. */
        public String dpUrl;
        public int width;
        public int height;
        public boolean is_html;
        public String admark;
        public String cancel;
        public String sure;
        public int style;
        public int position;
    }

    public static class AdSpaceData {
        public String aid;
        public int adformat;
        public List<CreativeData> creatives = new ArrayList<>();
    }

    public static StubData load(File file) throws IOException {
        Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
        try {
            return new Gson().fromJson(reader, StubData.class);
        } finally {
            reader.close();
        }
    }

    public AppData findApp(long id) {
        for (AppData app : apps) {
            if (app.id == id) {
                return app;
            }
        }
        return null;
    }

    public AppData findApp(String pkg) {
        for (AppData app : apps) {
            if (app.pkg.equals(pkg)) {
                return app;
            }
        }
        return null;
    }

    public CreativeData findCreative(String cid) {
        for (AdSpaceData space : ads) {
            for (CreativeData creative : space.creatives) {
                if (creative.cid.equals(cid)) {
                    return creative;
                }
            }
        }
        return null;
    }

    public CategoryData findCategory(long id) {
        for (CategoryData category : categories) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }
}
