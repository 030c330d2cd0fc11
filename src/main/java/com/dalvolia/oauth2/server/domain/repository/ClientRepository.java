/*
 * Lookup of a client by id; verifyClient treats a null result as invalid_client.
 */
package com.dalvolia.oauth2.server.domain.repository;

import com.dalvolia.oauth2.server.domain.Client;

public interface ClientRepository<T extends Client, ID> {

    T getOne(ID clientId);
}
