package app.crashlytics

import app.analytics.EventReceiver

/** Receives the analytics events that crash reports keep as breadcrumbs (origin "clx"). */
interface BreadcrumbReceiver : EventReceiver
