// Stand-in for com.yaming.httpclient's AppPaserException: the checked error of a task's parse().
package com.yaming.httpclient.exception;

public class AppPaserException extends Exception {
}
