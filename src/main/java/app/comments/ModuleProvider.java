/*
 * Builds app-wide objects on demand from one Function0, with the type field choosing what invoke
 * returns. The choices are class-initialization touches, two OkHttp clients, a Retrofit builder,
 * the ApiService proxy, strings from StringCodec and preference holders. invoke keeps no state, so
 * each call builds a new object. The network cases read ConfigHolder, SettingsHolder and AppLinks,
 * which must be ready when they run. Types 0 to 12 return from the first switch; every other
 * value, negative or above 28, reaches the second.
 */
package app.comments;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import codec.StringCodec;

import config.AppLinks;

import app.data.ApiService;
import app.data.AppPrefs;

import http.RequestInterceptor;

import app.util.ConfigHolder;
import app.util.SettingsHolder;

import ixrerio.app.ixrerio.model.pref.DataPref;
import ixrerio.app.ixrerio.model.pref.IntPref;
import ixrerio.app.ixrerio.model.pref.ParentPref;
import ixrerio.app.ixrerio.model.pref.StringPref;
import ixrerio.app.ixrerio.model.pref.TogglePref;
import ixrerio.app.ixrerio.model.user.SubscribedSort;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ModuleProvider implements Function0 {
    /**
     * Used by both clients for connect and read timeouts; write and call timeouts are left as the
     * builder sets them.
     */
    private static final long TIMEOUT_MILLIS = 30_000L;

    /**
     * Fixed at construction, so an instance always yields the same kind of object.
     */
    public final int type;

    public ModuleProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (type) {
            case 0:
                // Reading the field runs CommentViewHolder2's static initializer if it has not run
                // yet; the branch then returns Unit.
                int holderMarker = CommentViewHolder2.INIT_MARKER;
                return unit;
            case 1:
                // Reads EpisodeHeaderHolder.INIT_MARKER and returns Unit, as case 0 does for
                // CommentViewHolder2.
                int headerMarker = EpisodeHeaderHolder.INIT_MARKER;
                return unit;
            case 2:
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                Interceptor interceptor = ConfigHolder.config;
                // checkNotNullParameter throws if ConfigHolder.config is null, before the
                // interceptor list is touched.
                Intrinsics.checkNotNullParameter(interceptor, "interceptor");
                List arrayList = clientBuilder.interceptors();
                // Application interceptors run in list order, so ConfigHolder.config sees each
                // request before RequestInterceptor(0) does.
                arrayList.add(interceptor);
                arrayList.add(new RequestInterceptor(0));
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // The timeout value itself was folded away in the shipped build; 30 s is used here.
                clientBuilder.connectTimeout(TIMEOUT_MILLIS, timeUnit);
                clientBuilder.readTimeout(TIMEOUT_MILLIS, timeUnit);
                // A new client is built on every call; nothing here caches it.
                return clientBuilder.build();
            case 3:
                OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
                // The same two interceptors as case 2, in reverse order: RequestInterceptor(0) now
                // runs first and ConfigHolder.config second. Each therefore sees the other's
                // request changes the opposite way round.
                RequestInterceptor requestInterceptor = new RequestInterceptor(0);
                List arrayList2 = clientBuilder2.interceptors();
                arrayList2.add(requestInterceptor);
                Interceptor interceptor2 = ConfigHolder.config;
                Intrinsics.checkNotNullParameter(interceptor2, "interceptor");
                arrayList2.add(interceptor2);
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(timeUnit2, "unit");
                clientBuilder2.connectTimeout(TIMEOUT_MILLIS, timeUnit2);
                clientBuilder2.readTimeout(TIMEOUT_MILLIS, timeUnit2);
                return clientBuilder2.build();
            case 4:
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Dates are read and written with this pattern: literal T and Z, whole seconds
                // only. Text with fractional seconds does not match it.
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                Gson create = gsonBuilder.create();
                GsonConverterFactory converterFactory = GsonConverterFactory.create(create);
                retrofitBuilder.addConverterFactory(converterFactory);
                OkHttpClient client = (OkHttpClient) ConfigHolder.firstLazy.getValue();
                // requireNonNull stops with "client == null" if ConfigHolder.firstLazy yields
                // null, before the builder takes it.
                Objects.requireNonNull(client, "client == null");
                retrofitBuilder.client(client);
                // The builder is returned without a base URL and without build(), so a caller must
                // add the base URL before building, as case 5 does.
                return retrofitBuilder;
            case 5:
                // A Lazy returns the same builder on each getValue, so setting baseUrl below
                // changes that shared builder.
                Retrofit.Builder settings = (Retrofit.Builder) SettingsHolder.settingsLazy.getValue();
                String baseUrl = (String) AppLinks.baseUrl.getValue();
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                // HttpUrl.get throws IllegalArgumentException for a string it cannot parse as an
                // http or https URL.
                HttpUrl url = HttpUrl.get(baseUrl);
                List<String> segments = url.pathSegments();
                // The base URL must end with a slash. A path of /api/ gives segments api and an
                // empty string and passes; /api gives only api and throws. Without the slash,
                // relative endpoint paths would resolve against the parent path.
                if (!"".equals(segments.get(segments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + url);
                }
                settings.baseUrl(url);
                Retrofit retrofit = settings.build();
                // retrofit.create builds a java.lang.reflect.Proxy, which works only for
                // interfaces, so a class is rejected here.
                if (!ApiService.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Breadth-first walk over ApiService and every interface it extends. Any generic
                // interface in the hierarchy throws, naming itself and, for a super-interface,
                // ApiService too. If ApiService extended Base<T>, the message would name Base as
                // an interface of ApiService.
                ArrayDeque deque = new ArrayDeque<>(1);
                deque.add(ApiService.class);
                while (!deque.isEmpty()) {
                    Class candidate = (Class) deque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(candidate.getName());
                        if (candidate != ApiService.class) {
                            builder.append(" which is an interface of ");
                            builder.append(ApiService.class.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(deque, candidate.getInterfaces());
                }
                // Every method call on the returned ApiService is routed through this retrofit instance.
                return retrofit.create(ApiService.class);
            case 6:
                // Types 6 to 18 each return StringCodec.decode applied to their own fixed literal,
                // decoded again on every call.
                return StringCodec.decode("000200000002000200050005000400030000000400010004010105030205020001030405442312041352");
            case 7:
                return StringCodec.decode("121312131213130612131306120812051213121212130213120813061208130612081313121312081208120812131205120802001213120512080212120802131208120512081205120813061208121312130212120802021208020212131205120812121213120812131306121313131208021212131213121313061208020212130200121212121306021212131306120002061308131812021300130512061221121802181217022113211302131202080217131718180217130218131128200924221200010827041523190214071721052625030610164423126:2ty97p8wcn01/.u34am5kobilsh");
            case 8:
                return StringCodec.decode("09041921192119191921191909041919192109011921090419211909192119090904190919211912192115110904190119210919090419011921092109041912090419190904191919211909192119191921190119210901192109210904192119211919192119210904090419191919190119090904190109071915090909120915191109111907150115091922150415150922190415191111150119151312250723190006220801111015052003040924140218162117442312m3ak5i/6w0:47o.2blu1p89sht");
            case 9:
                return StringCodec.decode("09280903090426280928090309042628090409031908192009041928090419280928090309040928092809031908192019080926190809030928092809040903090409040904192609040912092819280904192009280926092826280904190809042628190826281908090409040903090409120928192809281928190826280928090419080904090409041908262809042628092819080904091209281908090419200928192809281908090419200928262809281926190809280928090419080904190809040928192019080928090409260928192609281926090409261908192809041926190826280928192009041926190819080928192809281926190819260928091209041926190819260928091219080928092819280928192609040904092609261908192009041908191226122603091926190904262619002608190426282620090319200900091209281903192819090909260926000926192609201919260409080404260019262917042319032009071318142825242122082600110510060227151216014423123mn54brl80fp6-uacsk19edgto2j7.");
            case 10:
                return StringCodec.decode("030203010302030003020307030203070302030203050305030003070301030003070303030003040505040200040104060305020044231216302475");
            case 11:
                return StringCodec.decode("0710040707100700071007010710070107100710071007030710070307100705071007100710070607030703040707010706040707030702070707080704070607010000100504100802070603040001050910442312489613507a2");
            case 12:
                return StringCodec.decode("050905000509050705090505050905050509050605090505050905030509050505090508050905090506050605030508050705030510050605070508050505020504070708060308020806070300010504104423129z518034276");
        }
        // Every type the first switch did not return for lands here. Splitting the cases over two
        // switches does not change any result.
        switch (type) {
            case 13:
                return StringCodec.decode("0700070407000700070007010700070107000708070007040700070407000702070007070708070807040707070107040702070107060707070507040101040602040600040302070501442312541926307");
            case 14:
                return StringCodec.decode("16030002020300020203000202031603160302231603161816030016160300160002020300020203000202030002160316030200000216070002161616030203160316030002161816031616000216030203000200021618160300161603160702031603000216071603001600020200000216071603020000021612160300160002022300021612020300021603160700021607160302000002000200021607020300020002161202030203000200160002022316031612161616160203020000020203162907180701162302291600021607000729070202020201160102120716160207120707070302180007072302072929020007022918053031160321320119250627111404082622102413002002151209282317074423123825dea1t?s:6.of0p9nxlh7mIk/i4=bw");
            case 15:
                return StringCodec.decode("2806171717281116172811162806172828061116172817111728280617282806280617282806171117281128172828001728111517281700280617002806110628061711280628062806280017281717280611151728110617282806280611062806172828061711172828061728172828061711172811151728280017282806171117111116280028061116112411271111172511172824282728252816282817271100170628152817281111251715172424241725111719100113120807112520162618140503000622172824272104230209154423128ia/of7.dsh1cmr692:xlenp43t50");
            case 16:
                return StringCodec.decode("0725160207250725072507250725250907250723072507140725252507252525072525090725162207161602071607140716072507160723071607160716250807252508072507080725071607250708071607230725162207252509072525090725252525082508072307140716072325070722162507071609252325222516070916162502251825140702071816070909160225162407251020112102161819141500081213051709030401220623442312lp3ns.b094ekuw7/2h6tai58:1");
            case 17:
                return StringCodec.decode("00200016270100002701000000202701270104042701002200200000002000000020002027012701002004172701001600200404002000220020040000200020270104172701002727012717270100270020002200200417002027010020270100200000002027012701040027010404270100000020040427010020002000000000000000160400002000162700040127270004270427160419041604270001042004220017272004110011272200191717271604271714112726010405101816222308200207090315132512061921240044231207ib1usp:r.9gmo/34e86a5kwth2");
            case 18:
                return StringCodec.decode("00190008001911080019110800001108001900140000000800191111001911110000001900002818000000140000001300190019000000130000111100000000000011080000110800191111000011080000001100002818000028170000000000190013001900000000111100190008001911080019281800190011001100111108001300191108110011282800111328110018111911180017111511172819281328082828281500281114281414140017110003162515041806270710211320020524122600090114282208231117194423122hyls/kc8vm1:749r356awbi.put0");
            case 19:
                // Types 19 and 20 make parent containers by name. The preferences below attach to
                // whatever AppPrefs.getSharedPrefsParent() returns, not to these new instances.
                return new ParentPref("ixrerio_setting");
            case 20:
                return new ParentPref("ixrerio_db");
            case 21:
                return new StringPref(AppPrefs.getSharedPrefsParent(), "last_announcement", "");
            case 22:
                // Stored as data of type SubscribedSort, falling back to SubscribedSort.LATEST
                // when nothing is saved.
                return new DataPref<>(SubscribedSort.class, AppPrefs.getSharedPrefsParent(), "subscribed_sort", SubscribedSort.LATEST);
            case 23:
                return new IntPref(AppPrefs.getSharedPrefsParent(), "sort", 0);
            case 24:
                // The fallback is off for compact_episode and history_update, and on for
                // notif_new_anime, notif_subscribed, notif_reply and has_fcm_token.
                return new TogglePref(AppPrefs.getSharedPrefsParent(), "compact_episode", false);
            case 25:
                return new TogglePref(AppPrefs.getSharedPrefsParent(), "notif_new_anime", true);
            case 26:
                return new TogglePref(AppPrefs.getSharedPrefsParent(), "notif_subscribed", true);
            case 27:
                return new TogglePref(AppPrefs.getSharedPrefsParent(), "notif_reply", true);
            case 28:
                return new TogglePref(AppPrefs.getSharedPrefsParent(), "history_update", false);
            default:
                // Reached by any type outside 0 to 28 as well as 29, so an unexpected type yields
                // this toggle rather than an error.
                return new TogglePref(AppPrefs.getSharedPrefsParent(), "has_fcm_token", true);
        }
    }
}
