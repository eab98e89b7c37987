/*
 * Holds replace rules, block rules and a host list, each kept in a list that is refilled in place.
 * loadRules, run from DaemonInitTask, pulls the three sources from SettingsStore under the
 * WebUrlReplace command and attaches a listener to each. Until a source delivers a non-empty list,
 * its getter returns an empty one. matchesRegex is a stateless helper for whole-string pattern
 * checks.
 */
package com.melvalia.browser.url;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.anthonycr.a.r;
import com.anthonycr.a.s;
import com.anthonycr.a.u;
import com.melvalia.browser.storage.SettingsStore;
import com.melvalia.browser.utils.LazyValue;
import com.hh.misc.webapp.dto.MiscCommand;
import com.hh.user.dto.WebUrlReplaceResp.MatchRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlReplaceManager {

    public static final String TAG = UrlReplaceManager.class.getSimpleName();

    /**
     * One command string keys all three store lookups.
     */
    private final String command = MiscCommand.WebUrlReplace.toString();
    private final SettingsStore ruleStore = SettingsStore.INSTANCE.getValue();
    /**
     * The getter hands out this very list, so callers see each later refill.
     */
    private List<MatchRule> blockRules = new ArrayList<>();

    private List<MatchRule> replaceRules = new ArrayList<>();
    private List<String> hosts = new ArrayList<>();
    private Map<String, String> replacements = new HashMap<>();

    private s<List<MatchRule>> replaceRulesSubscription;
    private s<List<MatchRule>> blockRulesSubscription;
    private s<List<String>> hostsSubscription;

    public static LazyValue<UrlReplaceManager> INSTANCE = new LazyValue<UrlReplaceManager>() {
        @Override
        protected UrlReplaceManager create() {
            return createInstance();
        }

        protected UrlReplaceManager createInstance() {
            return new UrlReplaceManager();
        }
    };

    public static UrlReplaceManager getInstance() {
        return INSTANCE.getValue();
    }

    /**
     * Loads the url replace rules.
     */
    public void loadRules() {

        // replaceRules come from getLinkMatchRules, blockRules from getApkMatchRules and hosts
        // from getSearchUrls.
        replaceRulesSubscription = ruleStore.getLinkMatchRules(command);
        blockRulesSubscription = ruleStore.getApkMatchRules(command);
        hostsSubscription = ruleStore.getSearchUrls(command);

        // A null source is skipped, and its list keeps whatever it held, which is empty on a fresh
        // manager.
        if (replaceRulesSubscription != null) {
            replaceRulesSubscription.a(r.e()).b(r.d()).a(new u<List<MatchRule>>() {
                @Override
                public void onItem(@Nullable List<MatchRule> rules) {
                    updateRules(rules);
                }

                public void updateRules(@Nullable List<MatchRule> rules) {
                    // Null or empty updates are ignored, so a blank result never wipes rules
                    // already held; clearing then calling addAll keeps the same list object that
                    // the getter returns.
                    if (rules != null && rules.size() > 0) {
                        replaceRules.clear();
                        replaceRules.addAll(rules);
                    }
                }
            });
        }
        if (blockRulesSubscription != null) {
            blockRulesSubscription.a(r.e()).b(r.d()).a(new u<List<MatchRule>>() {
                @Override
                public void onItem(@Nullable List<MatchRule> rules) {
                    updateRules(rules);
                }

                public void updateRules(@Nullable List<MatchRule> rules) {
                    if (rules != null && rules.size() > 0) {
                        blockRules.clear();
                        blockRules.addAll(rules);
                    }
                }
            });
        }
        if (hostsSubscription != null) {
            hostsSubscription.a(r.e()).b(r.d()).a(new u<List<String>>() {
                @Override
                public void onItem(@Nullable List<String> newHosts) {
                    updateHosts(newHosts);
                }

                public void updateHosts(@Nullable List<String> newHosts) {
                    // Same rule as for the two rule lists: an empty host list is ignored.
                    if (newHosts != null && newHosts.size() > 0) {
                        hosts.clear();
                        hosts.addAll(newHosts);
                    }
                }
            });
        }
    }

    public List<MatchRule> getBlockRules() {
        return blockRules;
    }

    public Map<String, String> getReplacements() {
        return replacements;
    }

    public List<MatchRule> getReplaceRules() {
        return replaceRules;
    }

    public List<String> getHosts() {
        return hosts;
    }

    /**
     * Returns false when the rule or the input is null or empty; otherwise returns whether the
     * whole input matches. For example, rule "a.c" gives true for "abc" but false for "xabc",
     * since matches() needs the full string.
     */
    public static boolean matchesRegex(String regexRule, String original) {
        if (TextUtils.isEmpty(regexRule) || TextUtils.isEmpty(original)) {
            return false;
        }

        // The pattern is compiled on every call, and an invalid rule throws PatternSyntaxException
        // to the caller.
        Pattern p = Pattern.compile(regexRule);
        Matcher match = p.matcher(original);
        return match.matches();
    }
}
