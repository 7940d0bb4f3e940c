/*
 * Extends Logger so that each message is prefixed, printed to standard output and passed to
 * java.util.logging, while also being kept in a history. The class tracks the most severe level
 * seen so far. complete posts the history as JSON to a reporting endpoint when the
 * MonitoringConfig allows it, then clears the history. setConfig must run first, since complete
 * sends nothing while monitoringConfig is null. setConfig also sets the Logger level that decides
 * whether the worst level seen counts.
 */
package com.ralsalix.android.common;

import com.ralsalix.android.common.api.RequestBuilder;
import com.ralsalix.android.common.config.MonitoringConfig;
import com.ralsalix.android.common.requests.monitoring.MonitoringRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Monitoring extends Logger {
    /**
     * Every message is kept whatever the Logger level is, and is dropped only after a successful
     * upload.
     */
    private final List<String> logHistory = new ArrayList<>();

    private final String prefix;

    /**
     * Null until the first message. The only writer is setCurrentLogLevel, which only raises it,
     * so it is never lowered, even after an upload.
     */
    private Level currentLogLevel;
    private MonitoringConfig monitoringConfig;
    private final UserState userState;

    public Monitoring(UserState userState, String label) {
        super("dmp.module.logger", null);

        String template = "[DMP monitoring, platform: Android, version: %s";
        // A null label leaves the label segment out of the template. The extra format argument is
        // then ignored, so the prefix ends right after the build number.
        if (label != null) {
            template += ", label: %s";
        }
        template += "]: ";

        this.prefix = String.format(template, this.getBuildNumber(), label);
        this.userState = userState;
    }

    private void printMessage(String message, Level logLevel) {
        this.setCurrentLogLevel(logLevel);
        this.logHistory.add(message);
        // Standard output gets every message, while the log call below is still filtered by the
        // level set from the config.
        System.out.println(this.prefix + message);
        log(logLevel, this.prefix + message);
    }

    // Keeps the most severe level seen so far
    private void setCurrentLogLevel(Level logLevel) {
        if (this.currentLogLevel == null || this.currentLogLevel.intValue() < logLevel.intValue()) {
            this.currentLogLevel = logLevel;
        }
    }

    private void setLogLevel(MonitoringConfig monitoringConfig) {
        // ALL, WARNINGS and ERRORS map to INFO, WARNING and SEVERE. Any other verbose mode returns
        // early and leaves the Logger level as it was.
        switch (monitoringConfig.getVerboseMode()) {
            case ALL:
                this.setLevel(Level.INFO);
                break;
            case WARNINGS:
                this.setLevel(Level.WARNING);
                break;
            case ERRORS:
                this.setLevel(Level.SEVERE);
                break;
            default:
                return;
        }
    }

    public void complete(String m) {
        // A non-null message is logged as SEVERE first, which also raises currentLogLevel to
        // SEVERE before the upload check below.
        if (m != null) {
            this.error(m);
        }

        // An upload needs an enabled config, an observed user id that is blank or equal to the
        // current user, and a worst level that passes the Logger level. For example, WARNINGS mode
        // sets the level to WARNING, so if only INFO messages were logged, isLoggable fails,
        // nothing is sent, and the history stays.
        if (
                this.monitoringConfig != null
                        && this.monitoringConfig.isEnabled()
                        && (
                        this.monitoringConfig.getObservedUserId() == null
                                || this.monitoringConfig.getObservedUserId().isEmpty()
                                || this.monitoringConfig.getObservedUserId().equals(this.userState.getUserId())
                )
                        && this.currentLogLevel != null
                        && this.isLoggable(this.currentLogLevel)
        ) {
            try {
                Gson gson = new Gson();
                MonitoringRequest monitoringRequest = new MonitoringRequest(this.logHistory);

                new RequestBuilder("POST", "https://event.reporting.example/rest/api/v1/report-error")
                        .addBody(gson.toJsonTree(monitoringRequest)).run();

                // This line is reached only when run returns without throwing. On failure the
                // history is kept and the error message is appended to it through error.
                this.logHistory.clear();
            } catch (Exception e) {
                this.error(e.getMessage());
            }
        }
    }

    public void error(String m) {
        this.printMessage(m, Level.SEVERE);
    }

    public String getBuildNumber() {
        return "2.4.11";
    }

    @Override
    public void info(String m) {
        this.printMessage(m, Level.INFO);
    }

    /**
     * The config is stored before setLogLevel reads it, and setLogLevel calls getVerboseMode on it
     * directly.
     */
    public void setConfig(MonitoringConfig monitoringConfig) {
        this.monitoringConfig = monitoringConfig;
        this.setLogLevel(monitoringConfig);
    }

    @Override
    public void warning(String m) {
        this.printMessage(m, Level.WARNING);
    }
}
