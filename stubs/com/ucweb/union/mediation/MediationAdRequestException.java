// Stand-in for the UC Union mediation ad SDK: the error a request may declare.
package com.ucweb.union.mediation;

public class MediationAdRequestException extends Exception {
}
